// Stands for kotlinx.serialization.builtins.BuiltinSerializersKt (R8-merged getNullable).
package support;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Builtins {
    public static kotlinx.serialization.KSerializer nullable(kotlinx.serialization.KSerializer serializer) {
        return kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer);
    }

    private Builtins() {
    }
}
