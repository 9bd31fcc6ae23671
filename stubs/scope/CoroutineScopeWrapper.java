// Stands for kotlinx.coroutines.CoroutineScope (R8-renamed).
package scope;

public interface CoroutineScopeWrapper extends kotlinx.coroutines.CoroutineScope {
    /** Views a real scope as this type (same coroutine context). */
    static CoroutineScopeWrapper of(kotlinx.coroutines.CoroutineScope scope) {
        if (scope == null || scope instanceof CoroutineScopeWrapper) return (CoroutineScopeWrapper) scope;
        return new yc.v_2.View(scope);
    }
}
