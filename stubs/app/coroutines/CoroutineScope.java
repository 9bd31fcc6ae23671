// Stands for kotlinx.coroutines.CoroutineScope (R8-renamed).
package app.coroutines;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
    /** Views a real scope as this type (same coroutine context). */
    static CoroutineScope of(kotlinx.coroutines.CoroutineScope scope) {
        if (scope == null || scope instanceof CoroutineScope) return (CoroutineScope) scope;
        return new yc.v_2.View(scope);
    }
}
