// Stands for kotlin.SynchronizedLazyImpl / kotlin.Lazy (R8-renamed). Hands on to the real lazy from kotlin.LazyKt.
package dc;

public class m_2<T> implements f_2<T> {
    private final kotlin.Lazy<T> delegate;

    public m_2(kotlin.jvm.functions.Function0<? extends T> initializer) {
        this(kotlin.LazyKt.lazy(initializer));
    }

    public m_2(kotlin.Lazy<T> delegate) {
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
