// Stands for kotlin.coroutines.Continuation (R8-renamed).
package continuations;

public interface ResumeHandle extends kotlin.coroutines.Continuation<Object> {
    /** Views a continuation from the real coroutine machinery as this type (same context, same resumption). */
    @SuppressWarnings("unchecked")
    static ResumeHandle of(kotlin.coroutines.Continuation c) {
        if (c == null || c instanceof ResumeHandle) return (ResumeHandle) c;
        return new ResumeHandle() {
            @Override public kotlin.coroutines.CoroutineContext getContext() { return c.getContext(); }
            @Override public void resumeWith(Object result) { c.resumeWith(result); }
        };
    }
}
