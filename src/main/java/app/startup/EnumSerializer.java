/*
 * Wraps another KSerializer for an enum so that decoding never fails on a bad value: any Exception
 * from the wrapped serializer yields LoginUiType.UNKNOWN, while encoding and the descriptor pass
 * straight through to it.
 */
package app.startup;

import app.zenvirex.android.LoginUiType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializes enum values, decoding unrecognized values to a fallback.
 */
public abstract class EnumSerializer implements KSerializer {

    public final KSerializer serializer;
    public final Enum fallback;
    public final SerialDescriptor descriptor;

    /**
     * The fallback is always LoginUiType.UNKNOWN. The wrapped descriptor is reused, so the wire
     * format does not change.
     */
    public EnumSerializer(KSerializer serializer) {
        LoginUiType unknown = LoginUiType.UNKNOWN;
        d5.a_2.m("serializer", serializer);
        this.serializer = serializer;
        this.fallback = unknown;
        this.descriptor = serializer.getDescriptor();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        d5.a_2.m("decoder", decoder);
        Enum value;
        try {
            value = (Enum) decoder.decodeSerializableValue(this.serializer);
        } catch (Exception e) {
            value = this.fallback;
        }
        return value;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Enum value = (Enum) obj;
        d5.a_2.m("encoder", encoder);
        d5.a_2.m("value", value);
        // Encoding has no fallback step, so writing UNKNOWN depends on the wrapped serializer
        // accepting it.
        encoder.encodeSerializableValue(this.serializer, value);
    }
}
