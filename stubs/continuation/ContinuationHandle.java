// Stands for kotlin.coroutines.Continuation (R8-renamed).
package continuation;

public interface ContinuationHandle extends kotlin.coroutines.Continuation<Object> {
    /** Views a continuation from the real coroutine machinery as this type (same context, same resumption). */
    @SuppressWarnings("unchecked")
    static ContinuationHandle of(kotlin.coroutines.Continuation c) {
        if (c == null || c instanceof ContinuationHandle) return (ContinuationHandle) c;
        return new ContinuationHandle() {
            @Override public kotlin.coroutines.CoroutineContext getContext() { return c.getContext(); }
            @Override public void resumeWith(Object result) { c.resumeWith(result); }
        };
    }
}
