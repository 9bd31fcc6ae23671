// Stands for kotlinx.coroutines.CoroutineScope (R8-renamed).
package app.coroutines;

public interface v_2 extends kotlinx.coroutines.CoroutineScope {
    /** Views a real scope as this type (same coroutine context). */
    static v_2 of(kotlinx.coroutines.CoroutineScope scope) {
        if (scope == null || scope instanceof v_2) return (v_2) scope;
        return new yc.v_2.View(scope);
    }
}
