// Stands for kotlin.coroutines.Continuation (R8-renamed).
package app.context;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
    /** Views a continuation from the real coroutine machinery as this type (same context, same resumption). */
    @SuppressWarnings("unchecked")
    static Continuation of(kotlin.coroutines.Continuation c) {
        if (c == null || c instanceof Continuation) return (Continuation) c;
        return new Continuation() {
            @Override public kotlin.coroutines.CoroutineContext getContext() { return c.getContext(); }
            @Override public void resumeWith(Object result) { c.resumeWith(result); }
        };
    }
}
