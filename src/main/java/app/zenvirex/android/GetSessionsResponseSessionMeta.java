/*
 * Holds three session-meta values that a kotlinx.serialization format reads and writes through the
 * nested serializer. deserialize records each element it reads as a bit in a mask and passes that
 * mask to the four-argument constructor. The constructor requires both strings and sets the
 * boolean to false when it is absent. serialize always writes both strings and writes the boolean
 * only when it is true or the format asks for defaults, so a false value still round-trips.
 * Companion returns the single serializer instance.
 */
package app.zenvirex.android;

import hd.g_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import util.a0_2;
import util.c1_2;

import oc.i_2;

import util.ParcelReader;

@g_2
public final class GetSessionsResponseSessionMeta {
    public static final Companion Companion = new Companion();
    public final String description;
    public final String iconType;
    public final boolean isSelfUnlocking;

    /**
     * i is a bitmask of the fields actually read: 1 for description, 2 for iconType and 4 for
     * isSelfUnlocking. With i = 3, isSelfUnlocking is false whatever is passed; with i = 7 the
     * passed value is kept; i = 5 gives 5 & 3 = 1 and fails the required-field check.
     */
    public GetSessionsResponseSessionMeta(int i, String description, String iconType, boolean isSelfUnlocking) {
        // Both low bits must be set; otherwise ta.b_2.k0 receives the mask, the expected mask 3
        // and the descriptor, and the throw that follows ends construction.
        if (3 != (i & 3)) {
            ta.b_2.k0(i, 3, serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.description = description;
        this.iconType = iconType;
        if ((i & 4) == 0) {
            this.isSelfUnlocking = false;
        } else {
            this.isSelfUnlocking = isSelfUnlocking;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetSessionsResponseSessionMeta)) {
            return false;
        }
        GetSessionsResponseSessionMeta that = (GetSessionsResponseSessionMeta) other;
        String description = that.description;
        if (!d5.a_2.g(this.description, description)) {
            return false;
        }
        if (!d5.a_2.g(this.iconType, that.iconType)) {
            return false;
        }
        return this.isSelfUnlocking == that.isSelfUnlocking;
    }

    @Override
    public final int hashCode() {
        String description = this.description;
        // Builds ((description * 31) + iconType) * 31 + flag, with a null string counting as 0;
        // for example, both strings null and isSelfUnlocking true gives 1.
        int hashCode = (description == null ? 0 : description.hashCode()) * 31;
        String iconType = this.iconType;
        return ((hashCode + (iconType != null ? iconType.hashCode() : 0)) * 31) + (this.isSelfUnlocking ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "GetSessionsResponseSessionMeta(description=" + this.description + ", iconType=" + this.iconType + ", isSelfUnlocking=" + this.isSelfUnlocking + ")";
    }

    public static final class serializer implements a0_2 {
        public static final int $stable = 0;
        public static final serializer INSTANCE = new serializer();
        /**
         * Built once in the static block and shared by every call; the element order fixes the
         * indices 0, 1 and 2 that deserialize and serialize use.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.zenvirex.android.GetSessionsResponseSessionMeta", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("description", false);
            pluginGeneratedSerialDescriptor.addElement("iconType", false);
            // The third element is optional, which matches the constructor's false default when
            // bit 4 is missing.
            pluginGeneratedSerialDescriptor.addElement("isSelfUnlocking", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{i_2.n0(c1_2.a), i_2.n0(c1_2.a), ld.g_2.a};
        }

        @Override
        public final GetSessionsResponseSessionMeta deserialize(Decoder decoder) {
            d5.a_2.m("decoder", decoder);
            SerialDescriptor descriptor2 = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            compositeDecoder.decodeSequentially();
            String description = null;
            boolean isSelfUnlocking = false;
            String iconType = null;
            int seenFields = 0;
            boolean reading = true;
            // Reads elements in whatever order the decoder reports them until it returns -1, so
            // each index sets its bit in seenFields.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor2);
                if (index != -1) {
                    if (index == 0) {
                        // The current value is passed as the previous one, so a repeated index
                        // overwrites the earlier read.
                        description = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, c1_2.a, description);
                        seenFields |= 1;
                    } else if (index == 1) {
                        iconType = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, c1_2.a, iconType);
                        seenFields |= 2;
                    } else {
                        if (index != 2) {
                            // An index above 2 is rejected with hd.i_2 instead of being skipped.
                            throw new hd.i_2(index);
                        }
                        isSelfUnlocking = compositeDecoder.decodeBooleanElement(descriptor2, 2);
                        seenFields |= 4;
                    }
                } else {
                    reading = false;
                }
            }
            compositeDecoder.endStructure(descriptor2);
            // Required fields are not checked here; the constructor checks them against
            // seenFields.
            return new GetSessionsResponseSessionMeta(seenFields, description, iconType, isSelfUnlocking);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, GetSessionsResponseSessionMeta getSessionsResponseSessionMeta) {
            d5.a_2.m("encoder", encoder);
            d5.a_2.m("value", getSessionsResponseSessionMeta);
            SerialDescriptor descriptor2 = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 0, c1_2.a, getSessionsResponseSessionMeta.description);
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 1, c1_2.a, getSessionsResponseSessionMeta.iconType);
            // If the value is false and the format does not ask for defaults, the element is left
            // out; the decoder then finds no bit 4 and the constructor puts back false.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 2) || getSessionsResponseSessionMeta.isSelfUnlocking) {
                compositeEncoder.encodeBooleanElement(descriptor2, 2, getSessionsResponseSessionMeta.isSelfUnlocking);
            }
            compositeEncoder.endStructure(descriptor2);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return ParcelReader.EMPTY_SERIALIZERS;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            // Untyped entry point that casts and delegates, so a value of another type raises
            // ClassCastException.
            serialize(encoder, (GetSessionsResponseSessionMeta) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return serializer.INSTANCE;
        }
    }
}
