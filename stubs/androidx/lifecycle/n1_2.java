// Stands for androidx.lifecycle.ViewModelLazy (R8-renamed). Hands on to the real ViewModelLazy.
package androidx.lifecycle;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class n1_2 implements kotlin.Lazy {
    private final kotlin.Lazy delegate;

    public n1_2(kotlin.reflect.KClass viewModelClass, kotlin.jvm.functions.Function0 storeProducer, kotlin.jvm.functions.Function0 factoryProducer,
            kotlin.jvm.functions.Function0 extrasProducer) {
        this(new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer));
    }

    public n1_2(kotlin.Lazy delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
