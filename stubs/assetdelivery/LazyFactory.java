// Stands for kotlin.LazyKt (R8-merged lazy(mode, initializer)).
package assetdelivery;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class LazyFactory {
    public static kotlin.Lazy create(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(mode, initializer);
    }

    private LazyFactory() {
    }
}
