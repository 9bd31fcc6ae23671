// Stands for R8-merged static helpers: androidx.viewbinding.ViewBindings.findChildViewById, kotlin.ResultKt.throwOnFailure.
package support;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ResultChecks {
    public static android.view.View findChildViewById(android.view.View rootView, int id) {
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

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    private ResultChecks() {
    }
}
