// Stands for kotlin.coroutines.Continuation (R8-renamed).
package continuations;

public interface ResumeHandle<T> extends kotlin.coroutines.Continuation<T> {
    /** Views a continuation from the real coroutine machinery as this type (same context, same resumption). */
    @SuppressWarnings("unchecked")
    static <T> ResumeHandle<T> of(kotlin.coroutines.Continuation<T> c) {
        if (c == null || c instanceof ResumeHandle) return (ResumeHandle<T>) c;
        return new ResumeHandle<T>() {
            @Override public kotlin.coroutines.CoroutineContext getContext() { return c.getContext(); }
            @Override public void resumeWith(Object result) { c.resumeWith(result); }
        };
    }
}
