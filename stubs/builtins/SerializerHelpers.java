// Stands for a kotlinx.serialization.builtins helper (R8-renamed; wrap hands a serializer on as a DeserializationStrategy).
package builtins;

import kotlinx.serialization.DeserializationStrategy;

public final class SerializerHelpers {
    private SerializerHelpers() {
    }

    public static <T> DeserializationStrategy<T> wrap(DeserializationStrategy<T> serializer) {
        return serializer;
    }
}
