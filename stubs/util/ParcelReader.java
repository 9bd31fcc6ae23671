// Stands for R8-merged static helpers: clamp = kotlin.ranges.RangesKt.coerceIn, EMPTY_SERIALIZERS = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY, writeResult = the backup agent's state writer (writes the state string to the new-state file).
package util;

public final class ParcelReader {
    public static final kotlinx.serialization.KSerializer[] EMPTY_SERIALIZERS = kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    public static float clamp(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /** Writes the backup state (the stored authenticator id, or "uninitialized") to the agent's new-state file. */
    public static void writeResult(android.os.ParcelFileDescriptor newState, String state) throws java.io.IOException {
        java.io.DataOutputStream out = new java.io.DataOutputStream(new java.io.FileOutputStream(newState.getFileDescriptor()));
        out.writeUTF(state);
        out.flush();
    }

    private ParcelReader() {
    }
}
