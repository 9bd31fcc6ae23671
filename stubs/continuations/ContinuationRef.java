// Stands for kotlin.coroutines.Continuation (R8-renamed).
package continuations;

public interface ContinuationRef extends kotlin.coroutines.Continuation<Object> {
    /** Views a continuation from the real coroutine machinery as this type (same context, same resumption). */
    @SuppressWarnings("unchecked")
    static ContinuationRef of(kotlin.coroutines.Continuation c) {
        if (c == null || c instanceof ContinuationRef) return (ContinuationRef) c;
        return new ContinuationRef() {
            @Override public kotlin.coroutines.CoroutineContext getContext() { return c.getContext(); }
            @Override public void resumeWith(Object result) { c.resumeWith(result); }
        };
    }
}
