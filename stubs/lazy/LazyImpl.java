// Stands for kotlin.SynchronizedLazyImpl / kotlin.Lazy (R8-renamed; the same class as lang.LazyValue). Hands on to the real lazy from kotlin.LazyKt.
package lazy;

public class LazyImpl<T> extends lang.LazyValue<T> {
    public LazyImpl(kotlin.jvm.functions.Function0<? extends T> initializer) {
        super(initializer);
    }

    public LazyImpl(kotlin.Lazy<T> delegate) {
        super(delegate);
    }
}
