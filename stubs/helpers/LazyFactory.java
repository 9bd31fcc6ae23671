// Stands for kotlin.LazyKt (R8-merged lazy(mode, initializer)).
package helpers;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class LazyFactory {
    public static base.LazyValue create(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return new base.LazyValue(kotlin.LazyKt.lazy(mode, initializer));
    }

    private LazyFactory() {
    }
}
