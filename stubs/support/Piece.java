// Stands for kotlin.jvm.internal.Reflection (getOrCreateKotlinClass).
package support;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Piece {
    public static kotlin.reflect.KClass kotlinClass(Class<?> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    private Piece() {
    }
}
