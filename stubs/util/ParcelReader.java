// Stands for R8-merged static helpers: clamp = kotlin.ranges.RangesKt.coerceIn, EMPTY_SERIALIZERS = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY.
package util;

public final class ParcelReader {
    public static final kotlinx.serialization.KSerializer[] EMPTY_SERIALIZERS = kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    public static float clamp(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    private ParcelReader() {
    }
}
