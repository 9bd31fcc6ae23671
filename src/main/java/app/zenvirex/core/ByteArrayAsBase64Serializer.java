/*
 * Encodes byte arrays as Base64 text under a STRING-kind primitive descriptor, so a byte array
 * appears in the output as a single string value.
 */
package app.zenvirex.core;

import android.util.Base64;

import checks.ParcelChecks;
import descriptors.SerialDescriptors;
import kinds.SerialKinds;
import util.PluginGeneratedDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ByteArrayAsBase64Serializer implements KSerializer {
    public static final ByteArrayAsBase64Serializer INSTANCE = new ByteArrayAsBase64Serializer();
    public static final PluginGeneratedDescriptor descriptor = SerialDescriptors.primitiveDescriptor("ByteArrayAsBase64Serializer", SerialKinds.STRING);

    @Override
    public final Object deserialize(Decoder decoder) {
        ParcelChecks.checkNotNullParameter("decoder", decoder);
        // Flag 2 is Base64.NO_WRAP, the same flag serialize uses; malformed input makes
        // Base64.decode throw IllegalArgumentException.
        return Base64.decode(decoder.decodeString(), 2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        byte[] bytes = (byte[]) obj;
        ParcelChecks.checkNotNullParameter("encoder", encoder);
        ParcelChecks.checkNotNullParameter("value", bytes);
        // NO_WRAP keeps the string on one line; for example, bytes 1, 2, 3 become "AQID" with no
        // trailing newline.
        String encodeToString = Base64.encodeToString(bytes, 2);
        ParcelChecks.checkNotNullExpressionValue("encodeToString(...)", encodeToString);
        encoder.encodeString(encodeToString);
    }
}
