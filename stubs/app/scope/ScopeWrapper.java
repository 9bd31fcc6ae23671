// Stands for kotlinx.coroutines.CoroutineScope (R8-renamed).
package app.scope;

public interface ScopeWrapper extends kotlinx.coroutines.CoroutineScope {
    /** Views a real scope as this type (same coroutine context). */
    static ScopeWrapper of(kotlinx.coroutines.CoroutineScope scope) {
        if (scope == null || scope instanceof ScopeWrapper) return (ScopeWrapper) scope;
        return new yc.v_2.View(scope);
    }
}
