/*
 * Carries the reply to starting a recovery login: a required authenticatorId string and a required
 * RecoveryParameters object. The nested singleton serializer decodes the string directly and
 * delegates the nested object to RecoveryParameters.serializer, marking each seen element in a bit
 * mask. The mask-checking constructor then rejects the result unless both bits are set. Encoding
 * writes both elements unconditionally in descriptor order, and equals and hashCode cover both
 * fields.
 */
package app.zenvirex.android;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import z5.g0_2;

@kotlinx.serialization.Serializable
public final class OnlineRecoveryLoginInitResponse {
    public static final Companion Companion = new Companion();
    /**
     * Required element 0, decoded as a non-null string.
     */
    public final String authenticatorId;
    /**
     * Required element 1; never null after deserialization because it uses a non-nullable decode
     * and is required by the mask.
     */
    public final RecoveryParameters recoveryParameters;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnlineRecoveryLoginInitResponse)) {
            return false;
        }
        OnlineRecoveryLoginInitResponse onlineRecoveryLoginInitResponse = (OnlineRecoveryLoginInitResponse) obj;
        // Each field is compared in turn and the first mismatch returns false; recoveryParameters
        // goes through that type's own equality.
        if (!d5.a_2.g(this.authenticatorId, onlineRecoveryLoginInitResponse.authenticatorId)) {
            return false;
        }
        return d5.a_2.g(this.recoveryParameters, onlineRecoveryLoginInitResponse.recoveryParameters);
    }

    @Override
    public final int hashCode() {
        // Equivalent to 31 * authenticatorId hash + recoveryParameters hash; for example, 1 and 4
        // give 35.
        return this.recoveryParameters.hashCode() + (this.authenticatorId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OnlineRecoveryLoginInitResponse(authenticatorId=" + this.authenticatorId + ", recoveryParameters=" + this.recoveryParameters + ")";
    }

    /**
     * Bit-mask constructor: bit 1 marks authenticatorId and bit 2 marks recoveryParameters.
     */
    public OnlineRecoveryLoginInitResponse(int i, String authenticatorId, RecoveryParameters recoveryParameters) {
        // Both bits are required; a payload with only recoveryParameters gives i = 2, and 2 & 3 =
        // 2 fails.
        if (3 == (i & 3)) {
            this.authenticatorId = authenticatorId;
            this.recoveryParameters = recoveryParameters;
            return;
        }
        ta.b_2.k0(i, 3, serializer.INSTANCE.getDescriptor());
        // Java rejects throw null with a NullPointerException, so the constructor cannot return an
        // object with a missing element.
        throw null;
    }

    public static final class serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final serializer INSTANCE;
        private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

        private serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] typeParametersSerializers() {
            return g0_2.f;
        }

        static {
            serializer instance = new serializer();
            INSTANCE = instance;
            // Element order is authenticatorId then recoveryParameters, and both are marked
            // required.
            kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("app.zenvirex.android.OnlineRecoveryLoginInitResponse", instance, 2);
            pluginGeneratedSerialDescriptor.addElement("authenticatorId", false);
            pluginGeneratedSerialDescriptor.addElement("recoveryParameters", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // Child serializers in descriptor order; the nested object's serializer is not
            // wrapped, so a null value is not expected there.
            return new KSerializer[]{StringSerializer.INSTANCE, RecoveryParameters.serializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final OnlineRecoveryLoginInitResponse deserialize(Decoder decoder) {
            d5.a_2.m("decoder", decoder);
            kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            beginStructure.decodeSequentially();
            boolean decoding = true;
            int i = 0;
            RecoveryParameters recoveryParameters = null;
            String authenticatorId = null;
            while (decoding) {
                // Reads elements in any order until -1; any index other than 0 or 1 raises
                // UnknownFieldException.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    authenticatorId = beginStructure.decodeStringElement(descriptor2, 0);
                    i |= 1;
                } else if (decodeElementIndex != 1) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    // Decoding of the nested object is delegated to its serializer, and the
                    // earlier value is passed in if the key repeats.
                    recoveryParameters = (RecoveryParameters) beginStructure.decodeSerializableElement(descriptor2, 1, RecoveryParameters.serializer.INSTANCE, recoveryParameters);
                    i |= 2;
                }
            }
            beginStructure.endStructure(descriptor2);
            // The constructor's mask check turns a missing element into a failure here.
            return new OnlineRecoveryLoginInitResponse(i, authenticatorId, recoveryParameters);
        }

        public final void serialize(Encoder encoder, OnlineRecoveryLoginInitResponse onlineRecoveryLoginInitResponse) {
            d5.a_2.m("encoder", encoder);
            d5.a_2.m("value", onlineRecoveryLoginInitResponse);
            kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            beginStructure.encodeStringElement(descriptor2, 0, onlineRecoveryLoginInitResponse.authenticatorId);
            // The nested object is encoded through its own serializer as element 1.
            beginStructure.encodeSerializableElement(descriptor2, 1, RecoveryParameters.serializer.INSTANCE, onlineRecoveryLoginInitResponse.recoveryParameters);
            beginStructure.endStructure(descriptor2);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object o) {
            // Untyped bridge; a value of another type fails at the cast.
            serialize(encoder, (OnlineRecoveryLoginInitResponse) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return serializer.INSTANCE;
        }
    }
}
