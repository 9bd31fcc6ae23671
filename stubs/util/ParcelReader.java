// Stands for R8-merged static helpers: clamp = kotlin.ranges.RangesKt.coerceIn, EMPTY_SERIALIZERS = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY, writeResult = the backup agent's write of its state text to newState.
package util;

public final class ParcelReader {
    public static final kotlinx.serialization.KSerializer[] EMPTY_SERIALIZERS = kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    public static float clamp(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /** Writes text (UTF-8) to the backup state file; the agent's next onBackup gets it as oldState. */
    public static void writeResult(android.os.ParcelFileDescriptor state, String text) throws java.io.IOException {
        java.io.FileOutputStream out = new java.io.FileOutputStream(state.getFileDescriptor());
        out.write(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        out.flush();
    }

    private ParcelReader() {
    }
}
