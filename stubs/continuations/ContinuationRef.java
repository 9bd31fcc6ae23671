// Stands for kotlin.coroutines.Continuation (R8-renamed).
package continuations;

public interface ContinuationRef<T> extends kotlin.coroutines.Continuation<T> {
    /** Views a continuation from the real coroutine machinery as this type (same context, same resumption). */
    @SuppressWarnings("unchecked")
    static <T> ContinuationRef<T> of(kotlin.coroutines.Continuation<T> c) {
        if (c == null || c instanceof ContinuationRef) return (ContinuationRef<T>) c;
        return new ContinuationRef<T>() {
            @Override public kotlin.coroutines.CoroutineContext getContext() { return c.getContext(); }
            @Override public void resumeWith(Object result) { c.resumeWith(result); }
        };
    }
}
