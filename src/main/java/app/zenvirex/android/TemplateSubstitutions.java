/*
 * Holds four identifiers, loginId, vaultId, profileId and organizationId, any of which may be
 * absent, as an immutable value with value equality and a kotlinx.serialization serializer. Every
 * element is registered as optional, so decoding accepts any subset of the four, including none.
 * The mask constructor sets each missing element to null. Encoding leaves out an element whose
 * value is null unless the encoder asks for default values, so a null field and a missing one read
 * back the same. The plain four-argument constructor builds values directly and ignores any mask.
 */
package app.zenvirex.android;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class TemplateSubstitutions {
    public static final Companion Companion = new Companion();
    /**
     * Null means the identifier was not provided; all four fields follow this rule and are
     * compared and hashed null-safely.
     */
    public final String loginId;
    public final String vaultId;
    public final String profileId;
    public final String organizationId;

    /**
     * Each bit of seen chooses between the passed argument and null. For example, seen = 5 sets
     * bits 0 and 2, so loginId and profileId are kept and vaultId and organizationId become null,
     * whatever was passed for them.
     */
    public TemplateSubstitutions(
            int seen,
            String loginId,
            String vaultId,
            String profileId,
            String organizationId) {
        // no element is required; missing ones stay null
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // The decoder already passes null for unseen elements, so these checks only change the
        // result for callers that pass a non-null value with its bit clear.
        if ((seen & 1) == 0) {
            this.loginId = null;
        } else {
            this.loginId = loginId;
        }
        if ((seen & 2) == 0) {
            this.vaultId = null;
        } else {
            this.vaultId = vaultId;
        }
        if ((seen & 4) == 0) {
            this.profileId = null;
        } else {
            this.profileId = profileId;
        }
        if ((seen & 8) == 0) {
            this.organizationId = null;
        } else {
            this.organizationId = organizationId;
        }
    }

    /**
     * Stores all four as given; a null here behaves like an absent element when the value is
     * encoded.
     */
    public TemplateSubstitutions(
            String loginId,
            String vaultId,
            String profileId,
            String organizationId) {
        this.loginId = loginId;
        this.vaultId = vaultId;
        this.profileId = profileId;
        this.organizationId = organizationId;
    }

    @Override
    public final String toString() {
        return "TemplateSubstitutions(loginId=" + this.loginId + ", vaultId=" + this.vaultId + ", profileId=" + this.profileId + ", organizationId=" + this.organizationId + ")";
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TemplateSubstitutions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loginId, ((TemplateSubstitutions) object).loginId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vaultId, ((TemplateSubstitutions) object).vaultId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileId, ((TemplateSubstitutions) object).profileId)) {
            return false;
        }
        return Intrinsics.areEqual(this.organizationId, ((TemplateSubstitutions) object).organizationId);
    }

    @Override
    public final int hashCode() {
        int result = (this.loginId == null ? 0 : this.loginId.hashCode());
        // Each null contributes 0 to the 31-multiplier chain, so an instance with all four fields
        // null hashes to 0.
        result = ((((31 * result) + (this.vaultId == null ? 0 : this.vaultId.hashCode())) * 31) + (this.profileId == null ? 0 : this.profileId.hashCode())) * 31;
        return result + (this.organizationId == null ? 0 : this.organizationId.hashCode());
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return serializer.INSTANCE;
        }
    }

    public static final class serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final serializer INSTANCE = new serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.zenvirex.android.TemplateSubstitutions", INSTANCE, 4);
            // true marks the element as optional, which lets decoding finish with its bit clear
            // and ties in with the default check in serialize.
            pluginGeneratedSerialDescriptor.addElement("loginId", true);
            pluginGeneratedSerialDescriptor.addElement("vaultId", true);
            pluginGeneratedSerialDescriptor.addElement("profileId", true);
            pluginGeneratedSerialDescriptor.addElement("organizationId", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // All four elements use nullable string serializers, in descriptor order.
            return new KSerializer[] {BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public TemplateSubstitutions deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // the result is not used; elements are always read by index
            compositeDecoder.decodeSequentially();
            // Every local starts null, which matches what the constructor stores for an element
            // whose bit is clear.
            int seen = 0;
            String loginId = null;
            String vaultId = null;
            String profileId = null;
            String organizationId = null;
            int reading = 1;
            while(reading != 0) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch(index) {
                    case -1: {
                        reading = 0;
                        break;
                    }
                    case 0: {
                        // An explicit null in the input sets the bit but stores null, so an
                        // explicit null and a missing element produce equal objects.
                        loginId = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, loginId);
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        vaultId = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, vaultId);
                        seen |= 2;
                        break;
                    }
                    case 2: {
                        profileId = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, profileId);
                        seen |= 4;
                        break;
                    }
                    case 3: {
                        organizationId = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, organizationId);
                        seen |= 8;
                        break;
                    }
                    default: {
                        // Unknown indexes abort decoding even though every known element is
                        // optional.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(descriptor);
            // With a required mask of 0 no input can make this constructor throw; an empty
            // structure yields all four fields null.
            return new TemplateSubstitutions(seen, loginId, vaultId, profileId, organizationId);
        }

        public void serialize(Encoder encoder, TemplateSubstitutions value) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // shouldEncodeElementDefault reports whether the format writes default values. When it
            // returns false, a null loginId is skipped, and the decoder restores it as null, so
            // the round trip is unchanged. The same rule holds for the three elements below.
            if(compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.loginId != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.loginId);
            }
            if(compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.vaultId != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.vaultId);
            }
            if(compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.profileId != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.profileId);
            }
            if(compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.organizationId != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.organizationId);
            }
            compositeEncoder.endStructure(descriptor);
        }

        @Override  // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped signature; a wrong argument type fails the cast with
            // ClassCastException.
            this.serialize(encoder, ((TemplateSubstitutions)value));
        }
    }

}
