// Stands for kotlin.coroutines.Continuation (R8-renamed).
package continuations;

public interface Resumable<T> extends kotlin.coroutines.Continuation<T> {
    /** Views a continuation from the real coroutine machinery as this type (same context, same resumption). */
    @SuppressWarnings("unchecked")
    static <T> Resumable<T> of(kotlin.coroutines.Continuation<T> c) {
        if (c == null || c instanceof Resumable) return (Resumable<T>) c;
        return new Resumable<T>() {
            @Override public kotlin.coroutines.CoroutineContext getContext() { return c.getContext(); }
            @Override public void resumeWith(Object result) { c.resumeWith(result); }
        };
    }
}
