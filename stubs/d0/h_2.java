// Stands for R8-merged static helpers: w1 = kotlin.ResultKt.throwOnFailure, b0 = androidx.viewbinding.ViewBindings.findChildViewById.
package d0;

public final class h_2 {
    public static void w1(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static android.view.View b0(android.view.View rootView, int id) {
        // Same lookup as androidx.viewbinding.ViewBindings.findChildViewById (that artifact is not on the build path).
        if (!(rootView instanceof android.view.ViewGroup)) {
            return null;
        }
        android.view.ViewGroup group = (android.view.ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            android.view.View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private h_2() {
    }
}
