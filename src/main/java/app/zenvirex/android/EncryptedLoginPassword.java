/*
 * Wraps one string and maps it to and from a one-element kotlinx.serialization structure through
 * the nested singleton serializer, which Companion.serializer() returns. Decoding records in a bit
 * mask whether the element arrived and hands that mask to the public constructor, which rejects
 * the object unless bit 0 is set; the descriptor built in the static block names the single
 * element "encrypted" and marks it required.
 */
package app.zenvirex.android;

import app.parcel.ParcelChecks;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import serial.SerialModel;
import serial.UnknownIndexException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import util.ModelSerializer;
import util.StringFieldSerializer;

import support.ParcelReader;

@SerialModel
public final class EncryptedLoginPassword {

    public final String encrypted;

    public static final Companion Companion = new Companion();

    public static final class serializer implements ModelSerializer {
        public static final serializer INSTANCE = new serializer();

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private serializer() {
        }

        private static final PluginGeneratedSerialDescriptor descriptor;

        public final void serialize(Encoder encoder, Object value) {
            serialize(encoder, (EncryptedLoginPassword) value);
        }

        public final void serialize(Encoder encoder, EncryptedLoginPassword value) {
            ParcelChecks.checkNotNull("encoder", encoder);
            ParcelChecks.checkNotNull("value", value);
            SerialDescriptor descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor=getDescriptor());
            output.encodeStringElement(descriptor, 0, value.encrypted);
            output.endStructure(descriptor);
        }

        public final KSerializer[] typeParametersSerializers() {
            return ParcelReader.EMPTY_SERIALIZERS;
        }

        public final KSerializer[] childSerializers() {
            // A single entry for element 0, matching the descriptor's one element.
            return new KSerializer[] {(KSerializer)StringFieldSerializer.INSTANCE};
        }

        public final EncryptedLoginPassword deserialize(Decoder decoder) {
            ParcelChecks.checkNotNull("decoder", decoder);
            SerialDescriptor descriptor;
            CompositeDecoder output = decoder.beginStructure(descriptor=getDescriptor());
            output.decodeSequentially();
            String encryptedSet = null;
            int res = 0;
            // loop for input stream
            while(true) {
                int i = output.decodeElementIndex(descriptor);
                if(i==-1) break;
                // Only index 0 is known; any other index from the decoder names an element the
                // descriptor doesn't list and stops decoding with UnknownIndexException.
                switch(i) {
                    case 0:
                        encryptedSet = output.decodeStringElement(descriptor, 0);
                        // If the element never arrives, res stays 0 and the constructor reports it
                        // as missing instead of storing null.
                        res |= 1;
                        continue;
                    default:
                        throw new UnknownIndexException(i);
                }
            }
            output.endStructure(descriptor);
            return new EncryptedLoginPassword(res, encryptedSet);
        }

        static {
            PluginGeneratedSerialDescriptor generated;
            // The element count 1 has to match the addElement call below and the mask 1 checked in
            // the constructor.
            generated = new PluginGeneratedSerialDescriptor("app.zenvirex.android.EncryptedLoginPassword", (ModelSerializer)INSTANCE, 1);
            generated.addElement("encrypted", false);
            descriptor = generated;
        }
    }

    public EncryptedLoginPassword(int seen, String encrypted) {
        // Example: res = 1 passes since 1 & 1 = 1; res = 0 gives 0 and ends in throwMissingFields,
        // then a NullPointerException from throw null should that call return.
        if(1==(seen&1)) {
            this.encrypted = encrypted;
        } else {
            serialsupport.SerialSupport.throwMissingFields(seen, 1, serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    /**
     * The string is printed as it is inside the brackets.
     */
    public final String toString() {
        return new StringBuilder()
        .append("EncryptedLoginPassword(encrypted=")
        .append(this.encrypted)
        .append(')').toString();
    }

    @Override
    public final boolean equals(Object other) {
        if(this==other) return true;
        if(!(other instanceof EncryptedLoginPassword)) return false;
        EncryptedLoginPassword that = (EncryptedLoginPassword)other;
        if(!ParcelChecks.areEqual(this.encrypted, that.encrypted)) return false;
        return true;
    }

    public final int hashCode() {
        // Consistent with equals, which compares only this string.
        return this.encrypted.hashCode();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return serializer.INSTANCE;
        }
    }
}
