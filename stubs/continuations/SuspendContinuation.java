// Stands for kotlin.coroutines.Continuation (R8-renamed).
package continuations;

public interface SuspendContinuation extends kotlin.coroutines.Continuation<Object> {
    /** Views a continuation from the real coroutine machinery as this type (same context, same resumption). */
    @SuppressWarnings("unchecked")
    static SuspendContinuation of(kotlin.coroutines.Continuation c) {
        if (c == null || c instanceof SuspendContinuation) return (SuspendContinuation) c;
        return new SuspendContinuation() {
            @Override public kotlin.coroutines.CoroutineContext getContext() { return c.getContext(); }
            @Override public void resumeWith(Object result) { c.resumeWith(result); }
        };
    }
}
