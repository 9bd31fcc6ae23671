/*
 * Holds the answer to a registration-info lookup: a required status plus an optional organization,
 * both read and written through the nested serializer. Decoding walks the elements by index,
 * records each seen element as a bit in an int mask, and hands that mask to the bit-checking
 * constructor, which rejects a missing status and turns an absent organization into null. Encoding
 * writes status unconditionally and writes organization only when it is non-null or the format
 * asks for default values. Companion.serializer() and serializer.INSTANCE return the same
 * singleton, and its descriptor fixes element order: 0 is status, 1 is organization.
 */
package app.zenvirex.android;

import app.zenvirex.core.RegistrationInfoStatusSerializer;
import app.proto.model.RegistrationInfoStatus;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

import oc.i_2;

import z5.g0_2;

@kotlinx.serialization.Serializable
public final class OnlineGetRegistrationInfoResponse {
    /**
     * Entry point for obtaining the serializer; it returns the shared singleton rather than
     * creating a new one.
     */
    public static final Companion Companion = new Companion();
    /**
     * Required element 0; deserialize never builds an instance without it, so equals and hashCode
     * dereference it without a null check.
     */
    public final RegistrationInfoStatus status;
    /**
     * Optional element 1; null both when the payload omitted it and when it carried an explicit
     * null.
     */
    public final OnlineGetRegistrationInfoResponseOrganization organization;

    /**
     * Bit-mask constructor used by deserialize: bit 1 means status was seen and bit 2 means
     * organization was seen, for example a payload with only status gives i = 1.
     */
    public OnlineGetRegistrationInfoResponse(int i, RegistrationInfoStatus registrationInfoStatus, OnlineGetRegistrationInfoResponseOrganization onlineGetRegistrationInfoResponseOrganization) {
        // Status is the only required element, so only bit 1 is checked; with i = 2 (organization
        // alone), 2 & 1 = 0 fails.
        if (1 != (i & 1)) {
            ta.b_2.k0(i, 1, serializer.INSTANCE.getDescriptor());
            // Java rejects throw null with a NullPointerException, so construction cannot finish
            // even if the call above returns normally.
            throw null;
        }
        this.status = registrationInfoStatus;
        // A missing organization bit leaves the field null instead of using the argument, which
        // deserialize initialises to null anyway.
        if ((i & 2) == 0) {
            this.organization = null;
        } else {
            this.organization = onlineGetRegistrationInfoResponseOrganization;
        }
    }

    @Override
    public final int hashCode() {
        OnlineGetRegistrationInfoResponseOrganization onlineGetRegistrationInfoResponseOrganization = this.organization;
        // Standard 31-multiplier combine, where a null organization adds 0: with a status hash of
        // 5 and no organization the result is 155.
        return (this.status.hashCode() * 31) + (onlineGetRegistrationInfoResponseOrganization == null ? 0 : onlineGetRegistrationInfoResponseOrganization.hashCode());
    }

    @Override
    public final String toString() {
        return "OnlineGetRegistrationInfoResponse(status=" + this.status + ", organization=" + this.organization + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnlineGetRegistrationInfoResponse)) {
            return false;
        }
        OnlineGetRegistrationInfoResponse onlineGetRegistrationInfoResponse = (OnlineGetRegistrationInfoResponse) obj;
        // Status is compared by reference, while organization goes through the two-argument
        // comparison below, which receives values that may be null.
        if (this.status != onlineGetRegistrationInfoResponse.status) {
            return false;
        }
        return d5.a_2.g(this.organization, onlineGetRegistrationInfoResponse.organization);
    }

    /**
     * Stateless singleton that both reads and writes the response; everything it needs lives in
     * static fields set up once in the static block.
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
            // Element order here must match the indices used in deserialize, serialize and
            // childSerializers; the true flag on organization marks it optional, matching bit 2
            // being unchecked in the constructor.
            kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("app.zenvirex.android.OnlineGetRegistrationInfoResponse", instance, 2);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            pluginGeneratedSerialDescriptor.addElement("organization", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // One serializer per element in descriptor order; organization's serializer is wrapped
            // by i_2.n0, in line with the nullable decode and encode calls used for index 1.
            return new KSerializer[]{RegistrationInfoStatusSerializer.INSTANCE, i_2.n0(OnlineGetRegistrationInfoResponseOrganization.serializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final OnlineGetRegistrationInfoResponse deserialize(Decoder decoder) {
            d5.a_2.m("decoder", decoder);
            kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = getDescriptor();
            // Every element read goes through this structure decoder, and endStructure must close
            // it after the loop.
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            beginStructure.decodeSequentially();
            boolean decoding = true;
            int i = 0;
            RegistrationInfoStatus registrationInfoStatus = null;
            OnlineGetRegistrationInfoResponseOrganization onlineGetRegistrationInfoResponseOrganization = null;
            // Elements may arrive in any order; the loop stops when the decoder returns -1, and an
            // index outside 0..1 raises UnknownFieldException.
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    // The current value is passed back in, so a repeated status key is decoded
                    // against the value read earlier.
                    registrationInfoStatus = (RegistrationInfoStatus) beginStructure.decodeSerializableElement(descriptor2, 0, RegistrationInfoStatusSerializer.INSTANCE, registrationInfoStatus);
                    // Records that status was present so the constructor's required check passes.
                    i |= 1;
                } else if (decodeElementIndex != 1) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    // The nullable variant accepts an explicit null for organization; bit 2 is
                    // still set in that case.
                    onlineGetRegistrationInfoResponseOrganization = (OnlineGetRegistrationInfoResponseOrganization) beginStructure.decodeNullableSerializableElement(descriptor2, 1, OnlineGetRegistrationInfoResponseOrganization.serializer.INSTANCE, onlineGetRegistrationInfoResponseOrganization);
                    i |= 2;
                }
            }
            beginStructure.endStructure(descriptor2);
            // Validation of required elements happens in the constructor, not here, so a payload
            // without status fails only at this point.
            return new OnlineGetRegistrationInfoResponse(i, registrationInfoStatus, onlineGetRegistrationInfoResponseOrganization);
        }

        public final void serialize(Encoder encoder, OnlineGetRegistrationInfoResponse onlineGetRegistrationInfoResponse) {
            d5.a_2.m("encoder", encoder);
            d5.a_2.m("value", onlineGetRegistrationInfoResponse);
            kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            beginStructure.encodeSerializableElement(descriptor2, 0, RegistrationInfoStatusSerializer.INSTANCE, onlineGetRegistrationInfoResponse.status);
            // A null organization is skipped unless the encoder reports that default values should
            // be written; a non-null one is always written.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || onlineGetRegistrationInfoResponse.organization != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 1, OnlineGetRegistrationInfoResponseOrganization.serializer.INSTANCE, onlineGetRegistrationInfoResponse.organization);
            }
            beginStructure.endStructure(descriptor2);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method; a value that is not this type fails at the
            // cast.
            serialize(encoder, (OnlineGetRegistrationInfoResponse) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return serializer.INSTANCE;
        }
    }
}
