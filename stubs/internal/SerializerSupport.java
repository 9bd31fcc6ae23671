// Stands for a kotlinx.serialization helper (R8-renamed; toDeserializer hands a serializer on as a DeserializationStrategy).
package internal;

import kotlinx.serialization.DeserializationStrategy;

public final class SerializerSupport {
    private SerializerSupport() {
    }

    public static <T> DeserializationStrategy<T> toDeserializer(DeserializationStrategy<T> serializer) {
        return serializer;
    }
}
