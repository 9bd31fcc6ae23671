// Stands for kotlinx.serialization.internal.PluginHelperInterfacesKt (R8-merged EMPTY_SERIALIZER_ARRAY).
package support;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ParcelReader {
    public static final kotlinx.serialization.KSerializer[] EMPTY_SERIALIZERS = kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private ParcelReader() {
    }
}
