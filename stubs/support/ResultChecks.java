// Stands for R8-merged static helpers: androidx.viewbinding.ViewBindings.findChildViewById, kotlin.ResultKt.throwOnFailure; updateChangedFlags = Compose RecomposeScopeImplKt.updateChangedFlags, descriptionText = the confirmation screen's description text (on the Compose stand-in, see i1.o_2).
package support;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ResultChecks {
    public static android.view.View findChildViewById(android.view.View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }

    /** The confirmation's description, or a progress indicator while it loads. */
    public static void descriptionText(String text, boolean loading, runtime.ComposeContext composer, int changed) {
        if (loading || text == null) {
            f1.v2_2.a(u1.i_2.b, 0L, 0.0F, 0L, 0, (i1.k_2) composer, 0, 30);
            return;
        }
        f1.c4_2.b(text, androidx.compose.foundation.layout.a_2.s(u1.i_2.b, 24, 0.0F, 2), 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, ((f1.d4_2) ((i1.o_2) composer).l(f1.e4_2.b)).i, (i1.k_2) composer,
                0, 0, 65532);
    }

    private ResultChecks() {
    }
}
