// Stands for R8-merged static helpers: androidx.viewbinding.ViewBindings.findChildViewById, kotlin.ResultKt.throwOnFailure.
package util;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ResultChecks {
    public static android.view.View findChildViewById(android.view.View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    private ResultChecks() {
    }
}
