// Stands for R8-merged static helpers: w1 = kotlin.ResultKt.throwOnFailure, b0 = androidx.viewbinding.ViewBindings.findChildViewById, j0 = the outlined androidx.core.view isVisible setter.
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

    private h_2() {
    }
}
