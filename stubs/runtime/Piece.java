// Stands for kotlin.jvm.internal.Reflection (getOrCreateKotlinClass).
package runtime;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Piece {
    public static kotlin.reflect.KClass classOf(Class<?> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    private Piece() {
    }
}
