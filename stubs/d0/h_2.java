// Stands for R8-merged static helpers: w1 = kotlin.ResultKt.throwOnFailure, b0 = androidx.viewbinding.ViewBindings.findChildViewById, j0 = the outlined androidx.core.view isVisible setter; o1 = Compose Updater.set, D1 = RecomposeScopeImplKt.updateChangedFlags (on the Compose stand-in, see i1.o_2); d, h, j = the wear app status screen's own composables (a status row, the status still unknown, the test request).; N = io.sentry.instrumentation.file.SentryFileOutputStream.Factory.create.
package d0;

public final class h_2 {
    public static void w1(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static android.view.View b0(android.view.View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    /** Outlined body of the androidx.core.view.isVisible setter: VISIBLE when true, GONE otherwise. */
    public static int j0(boolean visible) {
        return visible ? android.view.View.VISIBLE : android.view.View.GONE;
    }

    /** Updater.set: hands the value to the node the composer emitted last. */
    public static void o1(i1.k_2 composer, Object value, n2.f_2 setter) {
        setter.invoke(((i1.o_2) composer).applier().current(), value);
    }

    /** updateChangedFlags */
    public static int D1(int flags) {
        return flags;
    }

    /** A status row of the wear app status screen: the text, marked as fine or not. */
    public static void d(String text, boolean ok, i1.k_2 composer, int changed) {
        i1.o_2 composerImpl = (i1.o_2) composer;
        android.widget.TextView row = new android.widget.TextView(composerImpl.applier().context());
        row.setText((ok ? "\u2713 " : "\u2717 ") + text);
        composerImpl.applier().add(row);
    }

    /** The wear app status screen while the install state is not known yet. */
    public static void h(i1.k_2 composer, int changed) {
        f1.v2_2.a(u1.i_2.b, 0L, 0.0F, 0L, 0, composer, 0, 30);
    }

    /** The test request of the wear app status screen: a button that sends it, or a note while it is awaited. */
    public static void j(i1.c3_2 testState, kotlin.jvm.functions.Function0 onTest, i1.k_2 composer, int changed) {
        i1.o_2 composerImpl = (i1.o_2) composer;
        if (testState.getValue() == zenmelor.WearAppStatus.WAITING) {
            f1.c4_2.b(z5.g0_2.u1(app.zenvirex.R.string.wear_app_status_test_waiting, composerImpl), u1.i_2.b, 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
        } else {
            oc.i_2.H(onTest, null, false, null, null, null, null, null, a7.b_2.d, composerImpl, 0, 510);
        }
    }

    private h_2() {
    }

    /** N = io.sentry.instrumentation.file.SentryFileOutputStream.Factory.create. */
    public static io.sentry.instrumentation.file.d_2 N(java.io.FileOutputStream delegate, java.io.File file) throws java.io.FileNotFoundException {
        return new io.sentry.instrumentation.file.d_2(delegate, file);
    }
}
