// Stands for kotlinx.coroutines.CoroutineScope (R8-renamed).
package yc;

public interface v_2 extends kotlinx.coroutines.CoroutineScope {
    /** Views a real scope as this type (same coroutine context). */
    static v_2 of(kotlinx.coroutines.CoroutineScope scope) {
        if (scope == null || scope instanceof v_2) return (v_2) scope;
        return new View(scope);
    }

    /**
     * One view of a real scope under every renamed CoroutineScope type, for the receivers the coroutine
     * machinery hands to the renamed suspend lambdas (they cast it to their own renamed type).
     */
    final class View implements v_2, app.coroutines.v_2, scope.CoroutineScopeWrapper, coroutines.TaskScope, coroutines.LaunchScope,
            concurrent.Scope, concurrency.TaskScope, app.scope.ScopeWrapper, app.coroutines.CoroutineScope, app.coroutines.Piece, coroutines.Piece {
        public final kotlinx.coroutines.CoroutineScope scope;

        public View(kotlinx.coroutines.CoroutineScope scope) {
            this.scope = scope;
        }

        /** Wraps a real scope; any other value is returned as it is. */
        public static Object wrap(Object value) {
            if (value instanceof kotlinx.coroutines.CoroutineScope && !(value instanceof View)) {
                return new View((kotlinx.coroutines.CoroutineScope) value);
            }
            return value;
        }

        @Override
        public kotlin.coroutines.CoroutineContext getCoroutineContext() {
            return scope.getCoroutineContext();
        }

        @Override
        public String toString() {
            return scope.toString();
        }
    }
}
