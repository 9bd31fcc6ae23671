// Stands for kotlinx.coroutines.CoroutineScope (R8-renamed).
package concurrent;

public interface Scope extends kotlinx.coroutines.CoroutineScope {
    /** Views a real scope as this type (same coroutine context). */
    static Scope of(kotlinx.coroutines.CoroutineScope scope) {
        if (scope == null || scope instanceof Scope) return (Scope) scope;
        return new yc.v_2.View(scope);
    }
}
