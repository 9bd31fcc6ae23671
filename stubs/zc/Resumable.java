// Stands for kotlin.coroutines.Continuation (R8-renamed).
package zc;

public interface Resumable extends kotlin.coroutines.Continuation<Object> {
    /** Views a continuation from the real coroutine machinery as this type (same context, same resumption). */
    @SuppressWarnings("unchecked")
    static Resumable of(kotlin.coroutines.Continuation c) {
        if (c == null || c instanceof Resumable) return (Resumable) c;
        return new Resumable() {
            @Override public kotlin.coroutines.CoroutineContext getContext() { return c.getContext(); }
            @Override public void resumeWith(Object result) { c.resumeWith(result); }
        };
    }
}
