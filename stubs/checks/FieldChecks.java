// Stands for kotlinx.serialization.internal.PluginExceptionsKt (R8-merged throwMissingFieldException).
package checks;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class FieldChecks {
    public static void throwMissingFieldException(int seen, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    private FieldChecks() {
    }
}
