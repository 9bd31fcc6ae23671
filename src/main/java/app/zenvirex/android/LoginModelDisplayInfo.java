/*
 * Holds display text for a login entry (a headline, a subheadline and a boolean
 * subheadlineMonospace) with kotlinx.serialization support. Both strings may be null, yet they are
 * still required elements on input, while the boolean is optional and defaults to false. The
 * serializer writes the strings as nullable elements and omits the flag when it is false, unless
 * the encoder asks for defaults. On reading, it collects a bit mask that the four-argument
 * constructor uses to reject missing strings and to default the flag. The no-argument constructor
 * builds the instance with both strings null and the flag false.
 */
package app.zenvirex.android;

import builtins.BuiltinSerializers;

import checks.ParcelChecks;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import parcel.ParcelReader;

import serialization.Serialization;

@Serializable
public final class LoginModelDisplayInfo {
    public static final Companion Companion = new Companion();
    public final String headline;
    public final String subheadline;
    public final boolean subheadlineMonospace;

    public static final class Companion {
        public final KSerializer serializer() {
            return LoginModelDisplayInfo.serializer.INSTANCE;
        }
    }

    public static final class serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        public void serialize(Encoder encoder, LoginModelDisplayInfo value) {
            ParcelChecks.checkNotNullParameter("encoder", encoder);
            ParcelChecks.checkNotNullParameter("value", value);
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The nullable encode lets a null headline be written as an explicit null; element 0
            // is written whether or not the value is null, and the same holds for element 1.
            output.encodeNullableSerializableElement(descriptor2, 0, stringSerializer, value.headline);
            output.encodeNullableSerializableElement(descriptor2, 1, stringSerializer, value.subheadline);
            // The flag is written only when set, unless the output asks for default values.
            if (output.shouldEncodeElementDefault(descriptor2, 2) || value.subheadlineMonospace) {
                output.encodeBooleanElement(descriptor2, 2, value.subheadlineMonospace);
            }
            output.endStructure(descriptor2);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LoginModelDisplayInfo) value);
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public LoginModelDisplayInfo deserialize(Decoder decoder) {
            ParcelChecks.checkNotNullParameter("decoder", decoder);
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            input.decodeSequentially();
            String str = null;
            String str2 = null;
            int i = 0;
            // z holds the flag and stays false when element 2 never arrives.
            boolean z = false;
            boolean z2 = true;
            while (z2) {
                int index = input.decodeElementIndex(descriptor2);
                if (index == -1) {
                    z2 = false;
                } else if (index == 0) {
                    // An explicit null in the input yields null here and still sets the bit, so a
                    // null string counts as present while an absent one does not.
                    str = (String) input.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str);
                    i |= 1;
                } else if (index == 1) {
                    str2 = (String) input.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str2);
                    i |= 2;
                } else if (index != 2) {
                    // Indexes beyond 2 (other than -1) are rejected.
                    throw new UnknownFieldException(index);
                } else {
                    z = input.decodeBooleanElement(descriptor2, 2);
                    i |= 4;
                }
            }
            input.endStructure(descriptor2);
            // For example, input with only headline and subheadline gives i = 3; the constructor
            // accepts it and sets the flag to false.
            return new LoginModelDisplayInfo(i, str, str2, z);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return ParcelReader.EMPTY_SERIALIZERS;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The strings are wrapped with nullable(...) to match the null-capable encode and
            // decode calls above; the boolean is not wrapped.
            return new KSerializer[]{BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BooleanSerializer.INSTANCE};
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
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.zenvirex.android.LoginModelDisplayInfo", serializer, 3);
            serialDescriptor.addElement("headline", false);
            serialDescriptor.addElement("subheadline", false);
            // true marks the flag optional, which matches the skip in serialize and the default in
            // the constructor. The two strings stay required even though they may be null.
            serialDescriptor.addElement("subheadlineMonospace", true);
            descriptor = serialDescriptor;
        }
    }

    @Override
    public final String toString() {
        String str = this.headline;
        String str2 = this.subheadline;
        boolean z = this.subheadlineMonospace;
        return "LoginModelDisplayInfo(headline=" + str + ", subheadline=" + str2 + ", subheadlineMonospace=" + z + ")";
    }

    @Override
    public final int hashCode() {
        String str = this.headline;
        int i = 0;
        // Null strings contribute 0. For example, with headline null, subheadline null and the
        // flag true, the result is ((0*31)+0)*31+1 = 1.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.subheadline;
        if (str2 != null) {
            i = str2.hashCode();
        }
        int i2 = (hashCode + i) * 31;
        boolean z = this.subheadlineMonospace;
        return i2 + (z ? 1 : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginModelDisplayInfo)) {
            return false;
        }
        LoginModelDisplayInfo loginModelDisplayInfo = (LoginModelDisplayInfo) obj;
        return ParcelChecks.areEqual(this.headline, loginModelDisplayInfo.headline) && ParcelChecks.areEqual(this.subheadline, loginModelDisplayInfo.subheadline) && this.subheadlineMonospace == loginModelDisplayInfo.subheadlineMonospace;
    }

    /**
     * These defaults are the same ones the serializer assumes. An instance made here and encoded
     * without defaults therefore writes only the two null strings.
     */
    public LoginModelDisplayInfo() {
        this.headline = null;
        this.subheadline = null;
        this.subheadlineMonospace = false;
    }

    // seen1 holds one bit per property read by the serializer; the flag (bit 4) is optional.
    public LoginModelDisplayInfo(int seen1, String headline2, String subheadline2, boolean subheadlineMonospace2) {
        // Only bits 1 and 2 are required here; bit 4 decides whether the decoded flag or false is
        // stored.
        if ((seen1 & 3) == 3) {
            this.headline = headline2;
            this.subheadline = subheadline2;
            if ((seen1 & 4) == 0) {
                this.subheadlineMonospace = false;
            } else {
                this.subheadlineMonospace = subheadlineMonospace2;
            }
        } else {
            Serialization.throwMissingField(seen1, 3, LoginModelDisplayInfo.serializer.INSTANCE.getDescriptor());
            // Ensures the constructor cannot complete with unset final fields, even if
            // throwMissingField returns.
            throw null;
        }
    }
}
