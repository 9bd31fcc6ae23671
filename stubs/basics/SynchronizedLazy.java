// Stands for kotlin.SynchronizedLazyImpl / kotlin.Lazy (R8-renamed). Hands on to the real lazy from kotlin.LazyKt.
package basics;

public class SynchronizedLazy<T> implements kotlin.Lazy<T> {
    private final kotlin.Lazy<T> delegate;

    public SynchronizedLazy(kotlin.jvm.functions.Function0<? extends T> initializer) {
        this(kotlin.LazyKt.lazy(initializer));
    }

    public SynchronizedLazy(kotlin.Lazy<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
