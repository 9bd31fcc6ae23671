// Stands for kotlin.SynchronizedLazyImpl / kotlin.Lazy (R8-renamed). Hands on to the real lazy from kotlin.LazyKt.
package components;

public class LazyValue<T> implements kotlin.Lazy<T> {
    private final kotlin.Lazy<T> delegate;

    public LazyValue(kotlin.jvm.functions.Function0<? extends T> initializer) {
        this(kotlin.LazyKt.lazy(initializer));
    }

    public LazyValue(kotlin.Lazy<T> delegate) {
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

    /** Firebase's Lazy.get(), which DispatchHandler calls on the same name. */
    public T get() {
        return delegate.getValue();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
