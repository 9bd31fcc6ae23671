// Stands for kotlin.coroutines.Continuation (R8-renamed).
package continuation;

public interface ContinuationHandle<T> extends kotlin.coroutines.Continuation<T> {
    /** Views a continuation from the real coroutine machinery as this type (same context, same resumption). */
    @SuppressWarnings("unchecked")
    static <T> ContinuationHandle<T> of(kotlin.coroutines.Continuation<T> c) {
        if (c == null || c instanceof ContinuationHandle) return (ContinuationHandle<T>) c;
        return new ContinuationHandle<T>() {
            @Override public kotlin.coroutines.CoroutineContext getContext() { return c.getContext(); }
            @Override public void resumeWith(Object result) { c.resumeWith(result); }
        };
    }
}
