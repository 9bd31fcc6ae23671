// Stands for kotlin.jvm.internal.Reflection (R8-renamed; factory = the reflection factory, classOf = getOrCreateKotlinClass).
package support;

public final class ReflectionHelper {
    public static final kotlin.jvm.internal.ReflectionFactory factory = new kotlin.jvm.internal.ReflectionFactory();

    public static kotlin.reflect.KClass classOf(Class<?> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    private ReflectionHelper() {
    }
}
