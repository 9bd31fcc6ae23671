/*
 * Describes an organization as a value type with required id, name and icon strings and optional
 * startCodePrefix and profileId strings, read and written by the nested serializer. Decoding
 * collects each seen element as a bit in an int mask (bits 1, 2, 4, 8, 16 for indices 0–4) and
 * passes it to the constructor, which demands the low three bits and turns missing optional bits
 * into null. icon must be present but may carry a null value, so the hash, string and serializer
 * code all treat it as nullable. Encoding always writes the first three elements and writes the
 * last two only when non-null or when the format requests defaults.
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

import oc.i_2;

import z5.g0_2;

@kotlinx.serialization.Serializable
public final class OnlineGetRegistrationInfoResponseOrganization {
    public static final Companion Companion = new Companion();
    /**
     * Required element 0, decoded as a non-null string and hashed without a null check.
     */
    public final String id;
    /**
     * Required element 1, decoded as a non-null string.
     */
    public final String name;
    /**
     * Required element 2 that may still hold null, because it is decoded through the nullable
     * string serializer.
     */
    public final String icon;
    /**
     * Optional element 3; null when absent or explicitly null.
     */
    public final String startCodePrefix;
    /**
     * Optional element 4; null when absent or explicitly null.
     */
    public final String profileId;

    /**
     * Bit-mask constructor used by deserialize, where each bit marks an element present in the
     * payload.
     */
    public OnlineGetRegistrationInfoResponseOrganization(int i, String id, String name, String icon, String startCodePrefix, String profileId) {
        // Mask 7 covers id, name and icon: a payload with id and name but no icon gives i = 3, and
        // 3 & 7 = 3 differs from 7, so construction fails.
        if (7 != (i & 7)) {
            ta.b_2.k0(i, 7, serializer.INSTANCE.getDescriptor());
            // Java rejects throw null with a NullPointerException, so no object is produced if the
            // required bits are missing.
            throw null;
        }
        this.id = id;
        this.name = name;
        this.icon = icon;
        // Bit 8 is element 3; without it the field is null regardless of the argument.
        if ((i & 8) == 0) {
            this.startCodePrefix = null;
        } else {
            this.startCodePrefix = startCodePrefix;
        }
        // Bit 16 is element 4; without it the field is null.
        if ((i & 16) == 0) {
            this.profileId = null;
        } else {
            this.profileId = profileId;
        }
    }

    @Override
    public final int hashCode() {
        // The id hash times 31 is seeded into the combine with name; each later field adds its
        // hash (0 for null) and the running total is multiplied by 31 between fields.
        int hashCombine = StringHelpers.hashCombine(this.name, this.id.hashCode() * 31, 31);
        String str = this.icon;
        int i = 0;
        // icon needs a null guard here, unlike id, because its decoder accepts null.
        int hashCode = (hashCombine + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.startCodePrefix;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.profileId;
        // The last field is added without another multiply; with profileId null, i stays 0 and the
        // result is hashCode2.
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OnlineGetRegistrationInfoResponseOrganization(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", startCodePrefix=");
        sb.append(this.startCodePrefix);
        sb.append(", profileId=");
        // Null optional fields are appended by StringBuilder as the text null.
        return StringHelpers.finish(sb, this.profileId, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnlineGetRegistrationInfoResponseOrganization)) {
            return false;
        }
        OnlineGetRegistrationInfoResponseOrganization onlineGetRegistrationInfoResponseOrganization = (OnlineGetRegistrationInfoResponseOrganization) obj;
        // Compares all five fields in declaration order, and the first mismatch returns false; the
        // comparison helper receives possibly-null optional fields.
        if (!d5.a_2.g(this.id, onlineGetRegistrationInfoResponseOrganization.id)) {
            return false;
        }
        if (!d5.a_2.g(this.name, onlineGetRegistrationInfoResponseOrganization.name)) {
            return false;
        }
        if (!d5.a_2.g(this.icon, onlineGetRegistrationInfoResponseOrganization.icon)) {
            return false;
        }
        if (!d5.a_2.g(this.startCodePrefix, onlineGetRegistrationInfoResponseOrganization.startCodePrefix)) {
            return false;
        }
        return d5.a_2.g(this.profileId, onlineGetRegistrationInfoResponseOrganization.profileId);
    }

    /**
     * Stateless singleton serializer whose descriptor defines five elements in the order id, name,
     * icon, startCodePrefix, profileId.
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
            // The element count of 5 must match the addElement calls and the switch cases in
            // deserialize.
            kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("app.zenvirex.android.OnlineGetRegistrationInfoResponseOrganization", instance, 5);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("icon", false);
            // Only the last two elements are marked optional; icon is marked required even though
            // its value is nullable.
            pluginGeneratedSerialDescriptor.addElement("startCodePrefix", true);
            pluginGeneratedSerialDescriptor.addElement("profileId", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // id and name use the plain string serializer while the last three are wrapped by
            // i_2.n0, mirroring the nullable decode calls in deserialize.
            return new KSerializer[]{stringSerializer, stringSerializer, i_2.n0(stringSerializer), i_2.n0(stringSerializer), i_2.n0(stringSerializer)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final OnlineGetRegistrationInfoResponseOrganization deserialize(Decoder decoder) {
            d5.a_2.m("decoder", decoder);
            kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            beginStructure.decodeSequentially();
            String id = null;
            String name = null;
            String icon = null;
            String startCodePrefix = null;
            String profileId = null;
            boolean decoding = true;
            int i = 0;
            // Reads elements in whatever order the decoder yields them, setting one mask bit per
            // index until -1 ends the loop.
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // Non-nullable decode: an explicit null for id is not accepted through
                        // this call.
                        id = beginStructure.decodeStringElement(descriptor2, 0);
                        i |= 1;
                        break;
                    case 1:
                        name = beginStructure.decodeStringElement(descriptor2, 1);
                        i |= 2;
                        break;
                    case 2:
                        // Nullable decode, so icon can be present (bit 4 set) yet null.
                        icon = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, icon);
                        i |= 4;
                        break;
                    case 3:
                        startCodePrefix = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, startCodePrefix);
                        i |= 8;
                        break;
                    case 4:
                        profileId = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, profileId);
                        i |= 16;
                        break;
                    default:
                        // An index outside 0..4 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(descriptor2);
            // Required-field checking is deferred to the constructor's mask test.
            return new OnlineGetRegistrationInfoResponseOrganization(i, id, name, icon, startCodePrefix, profileId);
        }

        public final void serialize(Encoder encoder, OnlineGetRegistrationInfoResponseOrganization onlineGetRegistrationInfoResponseOrganization) {
            d5.a_2.m("encoder", encoder);
            d5.a_2.m("value", onlineGetRegistrationInfoResponseOrganization);
            kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // id and name are written with the non-null string encoder, so they must be set on any
            // value being serialized.
            beginStructure.encodeStringElement(descriptor2, 0, onlineGetRegistrationInfoResponseOrganization.id);
            beginStructure.encodeStringElement(descriptor2, 1, onlineGetRegistrationInfoResponseOrganization.name);
            // icon is always written, as null if necessary, because it is a required element.
            beginStructure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, onlineGetRegistrationInfoResponseOrganization.icon);
            // Optional elements are omitted when null unless the encoder asks for defaults; for
            // example, with startCodePrefix null and defaults off, element 3 is not emitted.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || onlineGetRegistrationInfoResponseOrganization.startCodePrefix != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, onlineGetRegistrationInfoResponseOrganization.startCodePrefix);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || onlineGetRegistrationInfoResponseOrganization.profileId != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, onlineGetRegistrationInfoResponseOrganization.profileId);
            }
            beginStructure.endStructure(descriptor2);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object o) {
            // Untyped bridge; a value of another type fails at the cast.
            serialize(encoder, (OnlineGetRegistrationInfoResponseOrganization) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return serializer.INSTANCE;
        }
    }
}
