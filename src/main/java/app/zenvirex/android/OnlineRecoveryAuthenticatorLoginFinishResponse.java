/*
 * Carries the result of finishing a recovery authenticator login: two required strings,
 * clientCoreParametersJson and backupAuthenticatorId. The nested singleton serializer decodes them
 * by index into locals, tracks their presence in an int mask, and passes that mask to a
 * constructor that requires both bits. Encoding writes both strings unconditionally in descriptor
 * order. Value semantics come from comparing and hashing both fields.
 */
package app.zenvirex.android;

import strings.StringHelpers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import z5.g0_2;

@kotlinx.serialization.Serializable
public final class OnlineRecoveryAuthenticatorLoginFinishResponse {
    public static final Companion Companion = new Companion();
    /**
     * Required element 0; kept as a raw string and not parsed here.
     */
    public final String clientCoreParametersJson;
    /**
     * Required element 1.
     */
    public final String backupAuthenticatorId;

    @Override
    public final int hashCode() {
        // Equivalent to 31 * clientCoreParametersJson hash + backupAuthenticatorId hash; for
        // example, hashes 2 and 3 give 65.
        return this.backupAuthenticatorId.hashCode() + (this.clientCoreParametersJson.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OnlineRecoveryAuthenticatorLoginFinishResponse(clientCoreParametersJson=");
        sb.append(this.clientCoreParametersJson);
        sb.append(", backupAuthenticatorId=");
        return StringHelpers.finish(sb, this.backupAuthenticatorId, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnlineRecoveryAuthenticatorLoginFinishResponse)) {
            return false;
        }
        OnlineRecoveryAuthenticatorLoginFinishResponse onlineRecoveryAuthenticatorLoginFinishResponse = (OnlineRecoveryAuthenticatorLoginFinishResponse) obj;
        // Fields are compared in declaration order and the first mismatch returns false.
        if (!d5.a_2.g(this.clientCoreParametersJson, onlineRecoveryAuthenticatorLoginFinishResponse.clientCoreParametersJson)) {
            return false;
        }
        return d5.a_2.g(this.backupAuthenticatorId, onlineRecoveryAuthenticatorLoginFinishResponse.backupAuthenticatorId);
    }

    /**
     * Bit-mask constructor: bit 1 marks clientCoreParametersJson and bit 2 marks
     * backupAuthenticatorId, and both must be set.
     */
    public OnlineRecoveryAuthenticatorLoginFinishResponse(int i, String clientCoreParametersJson, String backupAuthenticatorId) {
        // The success path assigns and returns early; for example, i = 3 passes, while i = 2
        // (missing the JSON string) falls through to the failure path.
        if (3 == (i & 3)) {
            this.clientCoreParametersJson = clientCoreParametersJson;
            this.backupAuthenticatorId = backupAuthenticatorId;
            return;
        }
        ta.b_2.k0(i, 3, serializer.INSTANCE.getDescriptor());
        // Java rejects throw null with a NullPointerException, so construction never completes
        // with a missing field.
        throw null;
    }

    /**
     * Stateless singleton serializer, reachable via INSTANCE or Companion.serializer(); its static
     * descriptor is built once.
     */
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
            // Two elements, both marked required; their order defines indices 0 and 1 used in
            // deserialize and serialize.
            kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("app.zenvirex.android.OnlineRecoveryAuthenticatorLoginFinishResponse", instance, 2);
            pluginGeneratedSerialDescriptor.addElement("clientCoreParametersJson", false);
            pluginGeneratedSerialDescriptor.addElement("backupAuthenticatorId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Both elements use the plain non-null string serializer, matching decodeStringElement
            // in deserialize.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final OnlineRecoveryAuthenticatorLoginFinishResponse deserialize(Decoder decoder) {
            d5.a_2.m("decoder", decoder);
            kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            beginStructure.decodeSequentially();
            boolean decoding = true;
            int i = 0;
            String backupAuthenticatorId = null;
            String clientCoreParametersJson = null;
            // Elements may come in either order; the loop stops when the decoder returns -1, and
            // an unknown index raises UnknownFieldException.
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    // A repeated key overwrites the earlier value; the mask bit is set again
                    // without effect.
                    clientCoreParametersJson = beginStructure.decodeStringElement(descriptor2, 0);
                    i |= 1;
                } else if (decodeElementIndex != 1) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    backupAuthenticatorId = beginStructure.decodeStringElement(descriptor2, 1);
                    i |= 2;
                }
            }
            // The structure is closed before construction, so a missing field is reported only
            // after the whole object has been read.
            beginStructure.endStructure(descriptor2);
            // Arguments follow the constructor order (mask, JSON string, id), not the order in
            // which the locals were declared.
            return new OnlineRecoveryAuthenticatorLoginFinishResponse(i, clientCoreParametersJson, backupAuthenticatorId);
        }

        public final void serialize(Encoder encoder, OnlineRecoveryAuthenticatorLoginFinishResponse onlineRecoveryAuthenticatorLoginFinishResponse) {
            d5.a_2.m("encoder", encoder);
            d5.a_2.m("value", onlineRecoveryAuthenticatorLoginFinishResponse);
            kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // Both strings are written without a presence check because neither element is
            // optional.
            beginStructure.encodeStringElement(descriptor2, 0, onlineRecoveryAuthenticatorLoginFinishResponse.clientCoreParametersJson);
            beginStructure.encodeStringElement(descriptor2, 1, onlineRecoveryAuthenticatorLoginFinishResponse.backupAuthenticatorId);
            beginStructure.endStructure(descriptor2);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object o) {
            // Untyped bridge; a value of another type fails at the cast.
            serialize(encoder, (OnlineRecoveryAuthenticatorLoginFinishResponse) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return serializer.INSTANCE;
        }
    }
}
