// Stands for R8-merged static helpers: androidx.viewbinding.ViewBindings.findChildViewById, kotlin.ResultKt.throwOnFailure, toVisibility = the outlined androidx.core.view isVisible setter, cancel = kotlinx.coroutines.CoroutineScopeKt.cancel.
package results;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ResultChecks {
    public static android.view.View findChildView(android.view.View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    public static android.view.View findChildViewById(android.view.View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Outlined body of the androidx.core.view.isVisible setter: VISIBLE when true, GONE otherwise. */
    public static int toVisibility(boolean visible) {
        return visible ? android.view.View.VISIBLE : android.view.View.GONE;
    }

    public static void cancel(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }

    private ResultChecks() {
    }
}
