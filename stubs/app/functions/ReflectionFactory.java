// Stands for kotlin.jvm.internal.ReflectionFactory (R8-renamed; INSTANCE = the factory Reflection uses).
package app.functions;

public final class ReflectionFactory {
    public static final kotlin.jvm.internal.ReflectionFactory INSTANCE = new kotlin.jvm.internal.ReflectionFactory();

    private ReflectionFactory() {
    }
}
