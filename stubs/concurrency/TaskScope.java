// Stands for kotlinx.coroutines.CoroutineScope (R8-renamed).
package concurrency;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
    /** Views a real scope as this type (same coroutine context). */
    static TaskScope of(kotlinx.coroutines.CoroutineScope scope) {
        if (scope == null || scope instanceof TaskScope) return (TaskScope) scope;
        return new yc.v_2.View(scope);
    }
}
