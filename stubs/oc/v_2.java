// Stands for kotlin.jvm.internal.Reflection (R8-renamed; a = the reflection factory, a(Class) = getOrCreateKotlinClass).
package oc;

public final class v_2 {
    public static final kotlin.jvm.internal.ReflectionFactory a = new kotlin.jvm.internal.ReflectionFactory();

    public static kotlin.reflect.KClass a(Class<?> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    private v_2() {
    }
}
