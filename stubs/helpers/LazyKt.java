// Stands for kotlin.LazyKt (R8-merged lazy(mode, initializer)).
package helpers;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class LazyKt {
    public static common.Lazy lazy(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return new common.Lazy(kotlin.LazyKt.lazy(mode, initializer));
    }

    private LazyKt() {
    }
}
