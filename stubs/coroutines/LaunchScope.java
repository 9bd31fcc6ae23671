// Stands for kotlinx.coroutines.CoroutineScope (R8-renamed).
package coroutines;

public interface LaunchScope extends kotlinx.coroutines.CoroutineScope {
    /** Views a real scope as this type (same coroutine context). */
    static LaunchScope of(kotlinx.coroutines.CoroutineScope scope) {
        if (scope == null || scope instanceof LaunchScope) return (LaunchScope) scope;
        return new yc.v_2.View(scope);
    }
}
