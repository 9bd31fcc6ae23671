// Stands for R8-merged serialization helpers: k0 = kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException.
package ta;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class b_2 {
    public static void k0(int seen, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    private b_2() {
    }
}
