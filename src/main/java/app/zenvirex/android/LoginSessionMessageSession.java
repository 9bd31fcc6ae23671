/*
 * Describes the session part of a login session message: a description and an icon type, both
 * required strings, with a kotlinx.serialization serializer. The serializer writes the two strings
 * as elements 0 and 1. Reading collects them in any order into a two-bit mask, which the
 * three-argument constructor checks before assigning fields. equals, hashCode and toString work
 * from the same two strings, and LoginSessionMessage uses them when it compares, hashes and prints
 * its session property.
 */
package app.zenvirex.android;

import checks.ParcelChecks;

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

import util.Helpers;

import serialization.Serialization;

import parcel.ParcelReader;

@Serializable
public final class LoginSessionMessageSession {
    public static final Companion Companion = new Companion();
    public final String description;
    public final String iconType;

    public static final class Companion {
        public final KSerializer serializer() {
            return LoginSessionMessageSession.serializer.INSTANCE;
        }
    }

    public static final class serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        public void serialize(Encoder encoder, LoginSessionMessageSession value) {
            ParcelChecks.checkNotNullParameter("encoder", encoder);
            ParcelChecks.checkNotNullParameter("value", value);
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // description is element 0 and iconType element 1, as registered in the static block.
            output.encodeStringElement(descriptor2, 0, value.description);
            output.encodeStringElement(descriptor2, 1, value.iconType);
            output.endStructure(descriptor2);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LoginSessionMessageSession) value);
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public LoginSessionMessageSession deserialize(Decoder decoder) {
            ParcelChecks.checkNotNullParameter("decoder", decoder);
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            input.decodeSequentially();
            String str = null;
            // Mask bits: 1 description, 2 iconType.
            int i = 0;
            String str2 = null;
            boolean z = true;
            while (z) {
                int index = input.decodeElementIndex(descriptor2);
                if (index == -1) {
                    z = false;
                } else if (index == 0) {
                    str = input.decodeStringElement(descriptor2, 0);
                    i |= 1;
                } else if (index != 1) {
                    throw new UnknownFieldException(index);
                } else {
                    str2 = input.decodeStringElement(descriptor2, 1);
                    i |= 2;
                }
            }
            input.endStructure(descriptor2);
            // For example, with only iconType present, i = 2; since (2 & 3) != 3, the constructor
            // throws.
            return new LoginSessionMessageSession(i, str, str2);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return ParcelReader.EMPTY_SERIALIZERS;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private serializer() {
        }

        static {
            serializer serializer = new serializer();
            INSTANCE = serializer;
            // Two elements, neither of them optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.zenvirex.android.LoginSessionMessageSession", serializer, 2);
            serialDescriptor.addElement("description", false);
            serialDescriptor.addElement("iconType", false);
            descriptor = serialDescriptor;
        }
    }

    // seen1 holds one bit per property read by the serializer; both are required.
    public LoginSessionMessageSession(int seen1, String description2, String iconType2) {
        // 3 is the bits 1|2, so both strings must have been read.
        if ((seen1 & 3) == 3) {
            this.description = description2;
            this.iconType = iconType2;
            return;
        }
        Serialization.throwMissingField(seen1, 3, serializer.INSTANCE.getDescriptor());
        // Ensures the constructor cannot complete with unset final fields, even if
        // throwMissingField returns.
        throw null;
    }

    @Override
    public final String toString() {
        // Builds the text up to "iconType=" and passes the builder, iconType and the closing
        // parenthesis to Helpers.appendTail for the rest.
        return Helpers.appendTail(new StringBuilder("LoginSessionMessageSession(description=").append(this.description).append(", iconType="), this.iconType, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginSessionMessageSession)) {
            return false;
        }
        LoginSessionMessageSession loginSessionMessageSession = (LoginSessionMessageSession) obj;
        return ParcelChecks.areEqual(this.description, loginSessionMessageSession.description) && ParcelChecks.areEqual(this.iconType, loginSessionMessageSession.iconType);
    }

    @Override
    public final int hashCode() {
        // The hash is description's hash times 31 plus iconType's hash; Java int arithmetic wraps
        // silently on overflow.
        return this.iconType.hashCode() + (this.description.hashCode() * 31);
    }
}
