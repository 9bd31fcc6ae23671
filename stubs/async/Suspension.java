// Stands for kotlin.coroutines.Continuation (R8-renamed).
package async;

public interface Suspension extends kotlin.coroutines.Continuation<Object> {
    /**
     * Views a continuation from the real coroutine machinery as this type (same context, same resumption:
     * through the context's dispatcher, as withContext resumes a caller it can intercept itself).
     */
    @SuppressWarnings("unchecked")
    static Suspension of(kotlin.coroutines.Continuation c) {
        if (c == null || c instanceof Suspension) return (Suspension) c;
        return new Suspension() {
            @Override public kotlin.coroutines.CoroutineContext getContext() { return c.getContext(); }
            @Override public void resumeWith(Object result) { kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(c).resumeWith(result); }
        };
    }
}
