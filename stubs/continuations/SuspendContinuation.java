// Stands for kotlin.coroutines.Continuation (R8-renamed).
package continuations;

public interface SuspendContinuation<T> extends kotlin.coroutines.Continuation<T> {
    /** Views a continuation from the real coroutine machinery as this type (same context, same resumption). */
    @SuppressWarnings("unchecked")
    static <T> SuspendContinuation<T> of(kotlin.coroutines.Continuation<T> c) {
        if (c == null || c instanceof SuspendContinuation) return (SuspendContinuation<T>) c;
        return new SuspendContinuation<T>() {
            @Override public kotlin.coroutines.CoroutineContext getContext() { return c.getContext(); }
            @Override public void resumeWith(Object result) { c.resumeWith(result); }
        };
    }
}
