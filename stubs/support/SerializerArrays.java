// Stands for kotlinx.serialization.internal.PluginHelperInterfacesKt (R8-renamed; EMPTY = EMPTY_SERIALIZER_ARRAY).
package support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class SerializerArrays {
    public static final KSerializer<?>[] EMPTY = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private SerializerArrays() {
    }
}
