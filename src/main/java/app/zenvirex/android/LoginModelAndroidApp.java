/*
 * Holds an Android app entry for a login model (an app id, a display name and a signature) and
 * converts it to and from kotlinx.serialization formats. The nested serializer singleton is
 * reached through Companion.serializer(). It writes the three properties in index order, passing
 * the signature through ByteArrayAsBase64Serializer. It reads them back in whatever order the
 * decoder reports and records each one in a bit mask. The four-argument constructor checks that
 * mask, so an object is built only once every property has been read.
 */
package app.zenvirex.android;

import checks.ParcelChecks;

import app.zenvirex.core.ByteArrayAsBase64Serializer;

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

import java.util.Arrays;

import parcel.ParcelReader;

@Serializable
public final class LoginModelAndroidApp {
    public static final Companion Companion = new Companion();
    public final String appId;
    public final String displayName;
    public final byte[] signature;

    public static final class Companion {
        /**
         * Returns the shared singleton rather than a new serializer, so every caller works with
         * the same descriptor.
         */
        public final KSerializer serializer() {
            return LoginModelAndroidApp.serializer.INSTANCE;
        }
    }

    public static final class serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        /**
         * Writes appId, displayName and signature as elements 0, 1 and 2. These indexes must match
         * the order of the addElement calls in the static block, because the descriptor maps each
         * index to its name.
         */
        public void serialize(Encoder encoder, LoginModelAndroidApp value) {
            ParcelChecks.checkNotNullParameter("encoder", encoder);
            ParcelChecks.checkNotNullParameter("value", value);
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            output.encodeStringElement(descriptor2, 0, value.appId);
            output.encodeStringElement(descriptor2, 1, value.displayName);
            // The byte array goes through ByteArrayAsBase64Serializer, so its encoded form is
            // whatever that serializer produces rather than a list of numbers.
            output.encodeSerializableElement(descriptor2, 2, ByteArrayAsBase64Serializer.INSTANCE, value.signature);
            output.endStructure(descriptor2);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other type fails here with a
            // ClassCastException.
            serialize(encoder, (LoginModelAndroidApp) value);
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public LoginModelAndroidApp deserialize(Decoder decoder) {
            ParcelChecks.checkNotNullParameter("decoder", decoder);
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            input.decodeSequentially();
            String str = null;
            String str2 = null;
            byte[] bArr = null;
            // Bit mask of the elements read so far: 1 for appId, 2 for displayName, 4 for
            // signature.
            int i = 0;
            boolean z = true;
            while (z) {
                // The decoder reports the index of the next element present, or -1 when the
                // structure has no more elements, which ends the loop.
                int index2 = input.decodeElementIndex(descriptor2);
                if (index2 == -1) {
                    z = false;
                } else if (index2 == 0) {
                    // If index 0 appears twice, the later string replaces the earlier one, and
                    // OR-ing the bit again leaves the mask unchanged.
                    str = input.decodeStringElement(descriptor2, 0);
                    i |= 1;
                } else if (index2 == 1) {
                    str2 = input.decodeStringElement(descriptor2, 1);
                    i |= 2;
                } else if (index2 != 2) {
                    // Any index other than 0, 1, 2 or -1 is rejected.
                    throw new UnknownFieldException(index2);
                } else {
                    bArr = (byte[]) input.decodeSerializableElement(descriptor2, 2, ByteArrayAsBase64Serializer.INSTANCE, bArr);
                    i |= 4;
                }
            }
            input.endStructure(descriptor2);
            // Missing elements are not filled in here; the constructor decides from the mask. For
            // example, a payload without a signature leaves i at 3, which fails the check against
            // 7.
            return new LoginModelAndroidApp(i, str, str2, bArr);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return ParcelReader.EMPTY_SERIALIZERS;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Element serializers in descriptor order, with the signature handled by the Base64
            // serializer.
            return new KSerializer[]{stringSerializer, stringSerializer, ByteArrayAsBase64Serializer.INSTANCE};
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
            // Three elements; the serial name is the fully qualified class name.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.zenvirex.android.LoginModelAndroidApp", serializer, 3);
            serialDescriptor.addElement("appId", false);
            serialDescriptor.addElement("displayName", false);
            // false marks each element as not optional, so every one must be present when
            // decoding.
            serialDescriptor.addElement("signature", false);
            descriptor = serialDescriptor;
        }
    }

    @Override
    public final String toString() {
        String appId2 = this.appId;
        String displayName2 = this.displayName;
        // Arrays.toString prints the signature's byte values, for example [1, 2], rather than the
        // array's identity.
        String arrays = Arrays.toString(this.signature);
        return "LoginModelAndroidApp(appId=" + appId2 + ", displayName=" + displayName2 + ", signature=" + arrays + ")";
    }

    @Override
    public final int hashCode() {
        // Builds the hash from appId, then displayName, then signature. The signature part uses
        // Arrays.hashCode, so two arrays with equal contents hash alike, which matches equals.
        return Arrays.hashCode(this.signature) + Helpers.combine(this.displayName, this.appId.hashCode() * 31, 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginModelAndroidApp)) {
            return false;
        }
        LoginModelAndroidApp loginModelAndroidApp = (LoginModelAndroidApp) obj;
        // Arrays.equals compares the signature contents element by element.
        return ParcelChecks.areEqual(this.appId, loginModelAndroidApp.appId) && ParcelChecks.areEqual(this.displayName, loginModelAndroidApp.displayName) && Arrays.equals(this.signature, loginModelAndroidApp.signature);
    }

    // seen1 holds one bit per property read by the serializer; all three are required.
    public LoginModelAndroidApp(int seen1, String appId2, String displayName2, byte[] signature2) {
        // 7 is the bits 1|2|4. For example, a mask of 5 (displayName missing) fails and goes to
        // throwMissingField with the required mask 7.
        if ((seen1 & 7) == 7) {
            this.appId = appId2;
            this.displayName = displayName2;
            this.signature = signature2;
            return;
        }
        Serialization.throwMissingField(seen1, 7, LoginModelAndroidApp.serializer.INSTANCE.getDescriptor());
        // Ensures the constructor cannot finish normally with unset final fields, even if
        // throwMissingField returns; in that case this line throws a NullPointerException.
        throw null;
    }
}
