/*
 * Builds a serializable request, typed by its base class to ProfileInfo, that asks for profile
 * information by profileId. Its name element is forwarded to the NodeRequest base constructor,
 * while profileId is kept in this class. Both elements are required strings, so the constructor
 * accepts only a mask with bits 1 and 2 set. equals and hashCode look only at profileId, and
 * serialization writes name and then profileId.
 */
package app.zenvirex.android;

import core.NodeRequest;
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
public final class OnlineProfileGetInfo extends NodeRequest<ProfileInfo> {
    public static final Companion Companion = new Companion();
    /**
     * Required element 1 and the only field used by equals and hashCode.
     */
    public final String profileId;

    @Override
    public final int hashCode() {
        // Only profileId feeds the hash, in line with equals ignoring name.
        return this.profileId.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelpers.finish(new StringBuilder("OnlineProfileGetInfo(profileId="), this.profileId, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnlineProfileGetInfo)) {
            return false;
        }
        // Two requests with the same profileId but different names compare equal.
        return d5.a_2.g(this.profileId, ((OnlineProfileGetInfo) obj).profileId);
    }

    /**
     * Bit-mask constructor: bit 1 is name and bit 2 is profileId; name goes to the base class.
     */
    public OnlineProfileGetInfo(int i, String name, String profileId) {
        // The base constructor runs before the mask check, so the base is already initialised when
        // a missing-field failure occurs.
        super(name, 0);
        // Both elements are required: i = 1 (only name) gives 1 & 3 = 1, which is not 3, so
        // construction fails.
        if (3 != (i & 3)) {
            ta.b_2.k0(i, 3, serializer.INSTANCE.getDescriptor());
            // Java rejects throw null with a NullPointerException, so no incomplete request
            // escapes.
            throw null;
        }
        this.profileId = profileId;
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
            // Element 0 is name and element 1 is profileId; these indices must match the decode
            // branches and the encode calls.
            kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("app.zenvirex.android.OnlineProfileGetInfo", instance, 2);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("profileId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final OnlineProfileGetInfo deserialize(Decoder decoder) {
            d5.a_2.m("decoder", decoder);
            kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            beginStructure.decodeSequentially();
            boolean decoding = true;
            int i = 0;
            String profileId = null;
            String name = null;
            // Reads elements in any order until -1; any index other than 0 or 1 raises
            // UnknownFieldException.
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    name = beginStructure.decodeStringElement(descriptor2, 0);
                    i |= 1;
                } else if (decodeElementIndex != 1) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    profileId = beginStructure.decodeStringElement(descriptor2, 1);
                    i |= 2;
                }
            }
            beginStructure.endStructure(descriptor2);
            // The arguments are reordered to (mask, name, profileId) to match the constructor
            // signature.
            return new OnlineProfileGetInfo(i, name, profileId);
        }

        public final void serialize(Encoder encoder, OnlineProfileGetInfo onlineProfileGetInfo) {
            d5.a_2.m("encoder", encoder);
            d5.a_2.m("value", onlineProfileGetInfo);
            kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            Companion companion = OnlineProfileGetInfo.Companion;
            ProfileInfo.serializer profileInfoSerializer = ProfileInfo.serializer.INSTANCE;
            // name is read from the field declared on the base request, so the serializer emits
            // the same value the constructor passed to the base.
            beginStructure.encodeStringElement(descriptor2, 0, onlineProfileGetInfo.name);
            beginStructure.encodeStringElement(descriptor2, 1, onlineProfileGetInfo.profileId);
            beginStructure.endStructure(descriptor2);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object o) {
            // Untyped bridge; a value of another type fails at the cast.
            serialize(encoder, (OnlineProfileGetInfo) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return serializer.INSTANCE;
        }
    }
}
