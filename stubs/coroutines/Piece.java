// Stands for kotlinx.coroutines.CoroutineScope (R8-renamed).
package coroutines;

public interface Piece extends kotlinx.coroutines.CoroutineScope {
    /** Views a real scope as this type (same coroutine context). */
    static Piece of(kotlinx.coroutines.CoroutineScope scope) {
        if (scope == null || scope instanceof Piece) return (Piece) scope;
        return new yc.v_2.View(scope);
    }
}
