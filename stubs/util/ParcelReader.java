// Stands for kotlinx.serialization.internal.PluginHelperInterfacesKt (R8-renamed; EMPTY_SERIALIZERS = EMPTY_SERIALIZER_ARRAY).
package util;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class ParcelReader {
    public static final KSerializer<?>[] EMPTY_SERIALIZERS = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private ParcelReader() {
    }
}
