/*
 * Wraps a single JSON text of refreshed client core parameters and serializes it with
 * kotlinx.serialization. The nested serializer decodes the one field and marks it in a bitmask. It
 * then hands that mask to a constructor that rejects input where the field is absent. Equality,
 * hashing and toString all delegate to that string.
 */
package app.zenvirex.android;

import base.BaseObject;
import checks.FieldChecks;
import strings.TextJoiner;
import support.SerializerArrays;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class OnlineCreateRefreshedClientCoreParametersResponse {
    public static final Companion Companion = new Companion();
    public final String clientCoreParametersJson;

    public static final class Companion {
        public final KSerializer serializer() {
            return serializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize. Bit 1 marks clientCoreParametersJson; if that bit is missing (for
     * example an empty object gives seen = 0), the field is reported as missing.
     */
    public OnlineCreateRefreshedClientCoreParametersResponse(int seen, String clientCoreParametersJson) {
        if (1 != (seen & 1)) {
            FieldChecks.throwMissingFieldException(seen, 1, serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.clientCoreParametersJson = clientCoreParametersJson;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnlineCreateRefreshedClientCoreParametersResponse)) {
            return false;
        }
        return BaseObject.areEqual(this.clientCoreParametersJson, ((OnlineCreateRefreshedClientCoreParametersResponse) other).clientCoreParametersJson);
    }

    @Override
    public final int hashCode() {
        // Assumes the field is non-null, which the serializer ensures because the element is
        // required and decoded as a plain string.
        return this.clientCoreParametersJson.hashCode();
    }

    @Override
    public final String toString() {
        return TextJoiner.build(new StringBuilder("OnlineCreateRefreshedClientCoreParametersResponse(clientCoreParametersJson="), this.clientCoreParametersJson, ")");
    }

    public static final class serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final serializer INSTANCE = new serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.zenvirex.android.OnlineCreateRefreshedClientCoreParametersResponse",
                    INSTANCE, 1);
            // Declared as not optional, so input must carry this key.
            pluginDescriptor.addElement("clientCoreParametersJson", false);
            descriptor = pluginDescriptor;
        }

        private serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public OnlineCreateRefreshedClientCoreParametersResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            compositeDecoder.decodeSequentially();
            boolean decoding = true;
            String clientCoreParametersJson = null;
            int seen = 0;
            // Loops until the decoder reports -1 for the end of the structure. A repeated key
            // overwrites the earlier value, and any index other than 0 is rejected.
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(descriptor2);
                if (index == -1) {
                    decoding = false;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    clientCoreParametersJson = compositeDecoder.decodeStringElement(descriptor2, 0);
                    seen |= 1;
                }
            }
            compositeDecoder.endStructure(descriptor2);
            return new OnlineCreateRefreshedClientCoreParametersResponse(seen, clientCoreParametersJson);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes the single string element at index 0.
         */
        public void serialize(Encoder encoder, OnlineCreateRefreshedClientCoreParametersResponse value) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
            compositeEncoder.encodeStringElement(descriptor2, 0, value.clientCoreParametersJson);
            compositeEncoder.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        /**
         * Untyped bridge that casts to this response type before encoding.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (OnlineCreateRefreshedClientCoreParametersResponse) value);
        }
    }
}
