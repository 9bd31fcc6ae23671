/*
 * Holds a confirmation type and four optional string IDs, and converts them to and from
 * kotlinx.serialization form through the nested serializer. Decoding reads elements in whatever
 * order the decoder reports, sets one bit per element seen, and passes that mask to the
 * serialization constructor. The constructor rejects a mask without the type bit and sets to null
 * every ID whose bit is clear. Encoding always writes the type, and writes each ID only when it is
 * non-null or when the encoder asks for defaults. equals, hashCode and toString all use the five
 * fields.
 */
package app.zenvirex.android;

import app.zenvirex.core.UserConfirmationTypeSerializer;

import hd.g_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import util.a0_2;
import util.c1_2;

import app.proto.model.UserConfirmationType;

import oc.i_2;

import z5.g0_2;

/**
 * Structured data for a user confirmation.
 *
 * Only the type is required; all IDs are optional and default to null when missing from the
 * serialized data.
 */
@g_2
public final class UserConfirmationData {
    /**
     * Static entry point that returns the shared serializer instance.
     */
    public static final Companion Companion = new Companion();

    /** The type of user confirmation */
    public final UserConfirmationType type;

    /**
     * Optional profile ID, kept only when bit 2 of the constructor mask is set and otherwise null.
     */
    public final String profileId;

    /** Optional organization ID */
    public final String organizationId;

    /** Vault ID (null when missing from the serialized data). */
    public final String vaultId;

    /**
     * Optional login ID, kept only when bit 0x10 of the constructor mask is set and otherwise
     * null.
     */
    public final String loginId;

    // Serialization constructor: each bit of seenFields marks a field that was present
    public UserConfirmationData(int seenFields, UserConfirmationType type, String profileId, String organizationId, String vaultId, String loginId) {
        // Bit 1 (element 0, type) is the only required bit. For example, a mask of 0x1E has all
        // four IDs but no type, so 0x1E & 1 = 0 and control reaches the k0 call with the expected
        // mask 1.
        if (1 != (seenFields & 1)) {
            ta.b_2.k0(seenFields, 1, serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        // Each ID takes its argument only when its bit is set, so a non-null argument with a clear
        // bit is still dropped. Bits 2, 4, 8 and 0x10 stand for element indexes 1 to 4.
        if ((seenFields & 2) == 0) {
            this.profileId = null;
        } else {
            this.profileId = profileId;
        }
        if ((seenFields & 4) == 0) {
            this.organizationId = null;
        } else {
            this.organizationId = organizationId;
        }
        if ((seenFields & 8) == 0) {
            this.vaultId = null;
        } else {
            this.vaultId = vaultId;
        }
        if ((seenFields & 0x10) == 0) {
            this.loginId = null;
        } else {
            this.loginId = loginId;
        }
    }

    /**
     * Stateless singleton. Its descriptor is built once in the static block and shared by every
     * encode and decode call.
     */
    public static final class serializer implements a0_2 {
        public static final int $stable = 0;
        public static final serializer INSTANCE = new serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The order of addElement calls fixes the indexes used by deserialize, serialize and
            // childSerializers. The second argument marks an element as optional, so only "type"
            // is required.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.zenvirex.android.UserConfirmationData",
                    INSTANCE, 5);
            serialDescriptor.addElement("type", false);
            serialDescriptor.addElement("profileId", true);
            serialDescriptor.addElement("organizationId", true);
            serialDescriptor.addElement("vaultId", true);
            serialDescriptor.addElement("loginId", true);
            descriptor = serialDescriptor;
        }

        private serializer() {}

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return g0_2.f;
        }

        @Override
        public KSerializer[] childSerializers() {
            // One serializer per element, in descriptor order. Each of the four ID slots wraps
            // c1_2.a in i_2.n0, matching the nullable element calls used for indexes 1 to 4.
            return new KSerializer[]{UserConfirmationTypeSerializer.INSTANCE, i_2.n0(c1_2.a), i_2.n0(c1_2.a), i_2.n0(c1_2.a), i_2.n0(c1_2.a)};
        }

        @Override
        public UserConfirmationData deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = this.getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // The return value is ignored, so decoding always goes through the index loop below,
            // whatever order the format delivers elements in.
            composite.decodeSequentially();
            int seenFields = 0;
            UserConfirmationType type = null;
            String profileId = null;
            String organizationId = null;
            String vaultId = null;
            String loginId = null;

            boolean decoding = true;
            while (decoding) {
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Any index other than 0 to
                // 4 is rejected with hd.i_2.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        type = (UserConfirmationType) composite.decodeSerializableElement(serialDescriptor, 0, UserConfirmationTypeSerializer.INSTANCE, type);
                        seenFields |= 1;
                        break;
                    case 1:
                        // An explicit null in the input still sets bit 2, so the field counts as
                        // present, and the constructor keeps that null.
                        profileId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, c1_2.a, profileId);
                        seenFields |= 2;
                        break;
                    case 2:
                        organizationId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, c1_2.a, organizationId);
                        seenFields |= 4;
                        break;
                    case 3:
                        vaultId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, c1_2.a, vaultId);
                        seenFields |= 8;
                        break;
                    case 4:
                        loginId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, c1_2.a, loginId);
                        seenFields |= 16;
                        break;
                    default:
                        throw new hd.i_2(index);
                }
            }

            composite.endStructure(serialDescriptor);
            // Presence is checked in the constructor and not here. Input without a type element
            // reaches it with bit 1 clear.
            return new UserConfirmationData(seenFields, type, profileId, organizationId, vaultId, loginId);
        }

        public void serialize(Encoder encoder, UserConfirmationData value) {
            SerialDescriptor serialDescriptor = this.getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // The type is written without any condition because it is the one required element.
            output.encodeSerializableElement(serialDescriptor, 0, UserConfirmationTypeSerializer.INSTANCE, value.type);
            // For example, when profileId is null and the encoder does not emit defaults, element
            // 1 is left out. On reading back, its bit stays clear and the constructor restores
            // null, so the round trip is lossless.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.profileId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, c1_2.a, value.profileId);
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.organizationId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, c1_2.a, value.organizationId);
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.vaultId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, c1_2.a, value.vaultId);
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || value.loginId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, c1_2.a, value.loginId);
            }

            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge for callers holding an Object. A value of another class fails the
            // cast with ClassCastException.
            serialize(encoder, (UserConfirmationData) value);
        }
    }

    public static final class Companion {
        public Companion() {
            super();
        }

        public final KSerializer serializer() {
            return serializer.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        // Null IDs appear as the text "null".
        return "UserConfirmationData(type=" + this.type + ", profileId=" + this.profileId + ", organizationId=" + this.organizationId + ", vaultId=" + this.vaultId + ", loginId=" + this.loginId + ")";
    }

    @Override
    public final int hashCode() {
        // The type is dereferenced directly, and each null ID adds 0 at its step. For example,
        // with all four IDs null the result is type.hashCode() × 31^4 = type.hashCode() × 923521,
        // wrapping on int overflow.
        return (((this.type.hashCode() * 31 + (this.profileId == null ? 0 : this.profileId.hashCode())) * 31 + (this.organizationId == null ? 0 : this.organizationId.hashCode())) * 31 + (this.vaultId == null ? 0 : this.vaultId.hashCode())) * 31 + (this.loginId == null ? 0 : this.loginId.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserConfirmationData)) {
            return false;
        } else {
            UserConfirmationData data = (UserConfirmationData) other;
            // Types are compared by reference, while the IDs are compared pairwise through
            // d5.a_2.g, stopping at the first mismatch.
            if (this.type != data.type) {
                return false;
            } else if (!d5.a_2.g(this.profileId, data.profileId)) {
                return false;
            } else if (!d5.a_2.g(this.organizationId, data.organizationId)) {
                return false;
            } else {
                return d5.a_2.g(this.vaultId, data.vaultId) && d5.a_2.g(this.loginId, data.loginId);
            }
        }
    }
}
