/*
 * Holds a vault state for logins (a cache key, a secrets cache key and a list of LoginModel
 * entries) with kotlinx.serialization support. The static fieldSerializers array supplies the list
 * serializer at index 2 and is shared by serialize, deserialize and childSerializers. All three
 * therefore use the same ArrayListSerializer over LoginModel's serializer. Decoding records each
 * element in a three-bit mask, and the four-argument constructor throws unless all three were
 * seen.
 */
package app.zenvirex.android;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import util.Helpers;

import checks.ParcelChecks;

import serialization.Serialization;

import parcel.ParcelReader;

@Serializable
public final class LoginVaultState {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element. Entries 0 and 1 are null because the strings use StringSerializer
     * directly, and only entry 2 is read. The array is created once, when the class loads.
     */
    public static final KSerializer[] fieldSerializers = {null, null, new ArrayListSerializer(LoginModel.serializer.INSTANCE)};
    public final String cacheKey;
    public final List<LoginModel> logins;
    public final String secretsCacheKey;

    public static final class Companion {
        public final KSerializer serializer() {
            return LoginVaultState.serializer.INSTANCE;
        }
    }

    public static final class serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        public void serialize(Encoder encoder, LoginVaultState value) {
            ParcelChecks.checkNotNullParameter("encoder", encoder);
            ParcelChecks.checkNotNullParameter("value", value);
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            output.encodeStringElement(descriptor2, 0, value.cacheKey);
            output.encodeStringElement(descriptor2, 1, value.secretsCacheKey);
            // The logins list is written through the ArrayListSerializer, which encodes each entry
            // with LoginModel's serializer.
            output.encodeSerializableElement(descriptor2, 2, LoginVaultState.fieldSerializers[2], value.logins);
            output.endStructure(descriptor2);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LoginVaultState) value);
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public LoginVaultState deserialize(Decoder decoder) {
            ParcelChecks.checkNotNullParameter("decoder", decoder);
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            // Local copy of the shared array, used for element 2 below.
            KSerializer[] kSerializerArr = LoginVaultState.fieldSerializers;
            input.decodeSequentially();
            // Mask bits: 1 cacheKey, 2 secretsCacheKey, 4 logins.
            int i = 0;
            String str = null;
            String str2 = null;
            List list = null;
            boolean z = true;
            while (z) {
                int index = input.decodeElementIndex(descriptor2);
                if (index == -1) {
                    z = false;
                } else if (index == 0) {
                    str = input.decodeStringElement(descriptor2, 0);
                    i |= 1;
                } else if (index == 1) {
                    str2 = input.decodeStringElement(descriptor2, 1);
                    i |= 2;
                } else if (index != 2) {
                    throw new UnknownFieldException(index);
                } else {
                    // The list comes back from the ArrayListSerializer; the cast to a raw List
                    // means its element type rests on that serializer.
                    list = (List) input.decodeSerializableElement(descriptor2, 2, kSerializerArr[2], list);
                    i |= 4;
                }
            }
            input.endStructure(descriptor2);
            // For example, a payload missing secretsCacheKey gives i = 5, which fails the check
            // against 7.
            return new LoginVaultState(i, str, str2, list);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return ParcelReader.EMPTY_SERIALIZERS;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            KSerializer[] kSerializerArr = LoginVaultState.fieldSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // This is the same list serializer instance that serialize and deserialize use.
            return new KSerializer[]{stringSerializer, stringSerializer, kSerializerArr[2]};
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
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.zenvirex.android.LoginVaultState", serializer, 3);
            serialDescriptor.addElement("cacheKey", false);
            serialDescriptor.addElement("secretsCacheKey", false);
            // None of the three elements is optional, so even an empty list must be present in the
            // input.
            serialDescriptor.addElement("logins", false);
            descriptor = serialDescriptor;
        }
    }

    @Override
    public final String toString() {
        String str = this.cacheKey;
        String str2 = this.secretsCacheKey;
        return "LoginVaultState(cacheKey=" + str + ", secretsCacheKey=" + str2 + ", logins=" + this.logins + ")";
    }

    @Override
    public final int hashCode() {
        // List.hashCode depends on element order and on each LoginModel's hashCode, so the same
        // logins in a different order usually give a different hash.
        return this.logins.hashCode() + Helpers.combine(this.secretsCacheKey, this.cacheKey.hashCode() * 31, 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginVaultState)) {
            return false;
        }
        LoginVaultState loginVaultState = (LoginVaultState) obj;
        return ParcelChecks.areEqual(this.cacheKey, loginVaultState.cacheKey) && ParcelChecks.areEqual(this.secretsCacheKey, loginVaultState.secretsCacheKey) && ParcelChecks.areEqual(this.logins, loginVaultState.logins);
    }

    // seen1 holds one bit per property read by the serializer; all three are required.
    public LoginVaultState(int seen1, String cacheKey2, String secretsCacheKey2, List logins2) {
        // 7 is the bits 1|2|4, so every element is required.
        if ((seen1 & 7) == 7) {
            this.cacheKey = cacheKey2;
            this.secretsCacheKey = secretsCacheKey2;
            this.logins = logins2;
            return;
        }
        Serialization.throwMissingField(seen1, 7, serializer.INSTANCE.getDescriptor());
        // Ensures the constructor cannot complete with unset final fields, even if
        // throwMissingField returns.
        throw null;
    }
}
