/*
 * Holds a registration reply made of two required strings and converts it to and from a
 * kotlinx.serialization structure through the nested serializer singleton. Decoding reads element
 * indices from a CompositeDecoder until -1 and records each property it sees as one bit in
 * seenFields. It then hands the mask and the values to the int-taking constructor, which refuses
 * the object unless both bits are set. Encoding writes the two strings back under the same
 * indices, so the descriptor's element order, the bit positions and the encode calls must stay
 * aligned.
 */
package app.zenvirex.android;

import serial.Serializable;
import serial.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import util.GeneratedSerializer;
import util.StringSerializer;

import checks.ParcelChecks;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import z5.g0_2;

@Serializable
public final class OnlineRegisterResponse {
    public static final Companion Companion = new Companion();
    public final String clientCoreParametersJson;
    public final String backupAuthenticatorId;

    /**
     * Bit 0 stands for clientCoreParametersJson and bit 1 for backupAuthenticatorId. For example,
     * seenFields 1 gives 1 & 3 = 1, which is not 3, so construction takes the failure branch,
     * while 3 passes. Higher bits are masked away and have no effect.
     */
    public OnlineRegisterResponse(int seenFields, String clientCoreParametersJson, String backupAuthenticatorId) {
        // Every property is required: fail when the decoder did not see all of them.
        if (3 != (seenFields & 3)) {
            ta.b_2.k0(seenFields, 3, serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.clientCoreParametersJson = clientCoreParametersJson;
        this.backupAuthenticatorId = backupAuthenticatorId;
    }

    @Override
    public final String toString() {
        return "OnlineRegisterResponse(clientCoreParametersJson=" + this.clientCoreParametersJson + ", backupAuthenticatorId=" + this.backupAuthenticatorId + ')';
    }

    @Override
    public final int hashCode() {
        // Combines the two string hashes with multiplier 31; for "a" and "b" the result is 97 * 31
        // + 98 = 3105.
        return (this.clientCoreParametersJson.hashCode() * 31) + this.backupAuthenticatorId.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnlineRegisterResponse)) {
            return false;
        }
        OnlineRegisterResponse onlineRegisterResponse = (OnlineRegisterResponse) other;
        // Both properties must compare equal, the same two fields that hashCode draws on.
        if (!ParcelChecks.areEqual(this.clientCoreParametersJson, onlineRegisterResponse.clientCoreParametersJson) || !ParcelChecks.areEqual(this.backupAuthenticatorId, onlineRegisterResponse.backupAuthenticatorId)) {
            return false;
        }
        return true;
    }

    public static final class serializer implements GeneratedSerializer {
        public static final serializer INSTANCE;
        public static final int $stable = 0;
        private static final PluginGeneratedSerialDescriptor descriptor;
        static {
            serializer instance = new serializer();
            INSTANCE = instance;
            // INSTANCE is assigned before the descriptor is built because the descriptor takes the
            // serializer itself. The element count 2 must match the addElement calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.zenvirex.android.OnlineRegisterResponse", instance, 2);
            // Elements are added in index order, 0 then 1, and false marks each as not optional.
            // deserialize and serialize address the elements by these same indices.
            pluginGeneratedSerialDescriptor.addElement("clientCoreParametersJson", false);
            pluginGeneratedSerialDescriptor.addElement("backupAuthenticatorId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One string serializer per property, listed in element order.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return g0_2.f;
        }

        @Override
        public OnlineRegisterResponse deserialize(Decoder decoder) {
            ParcelChecks.checkNotNullParameter("decoder", decoder);
            SerialDescriptor sd = getDescriptor();
            CompositeDecoder parcelReader = decoder.beginStructure(sd);
            parcelReader.decodeSequentially();
            String clientCoreParametersJson = null;
            String backupAuthenticatorId = null;
            boolean reading = true;
            int seenFields = 0;
            while (reading) {
                // decodeElementIndex yields the next element's index, or -1 when the structure
                // ends; any other index raises UnknownFieldException.
                int index = parcelReader.decodeElementIndex(sd);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    clientCoreParametersJson = parcelReader.decodeStringElement(sd, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    backupAuthenticatorId = parcelReader.decodeStringElement(sd, 1);
                    seenFields |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the constructor checks seenFields, so a missing
            // property is reported only after this object's input has been read.
            parcelReader.endStructure(sd);
            return new OnlineRegisterResponse(seenFields, clientCoreParametersJson, backupAuthenticatorId);
        }

        public void serialize(Encoder encoder, OnlineRegisterResponse onlineRegisterResponse) {
            ParcelChecks.checkNotNullParameter("encoder", encoder);
            ParcelChecks.checkNotNullParameter("value", onlineRegisterResponse);
            SerialDescriptor sd = getDescriptor();
            CompositeEncoder parcelReader = encoder.beginStructure(sd);
            parcelReader.encodeStringElement(sd, 0, onlineRegisterResponse.clientCoreParametersJson);
            parcelReader.encodeStringElement(sd, 1, onlineRegisterResponse.backupAuthenticatorId);
            parcelReader.endStructure(sd);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped KSerializer call; a value of any other class fails the cast with
            // ClassCastException.
            serialize(encoder, (OnlineRegisterResponse) value);
        }

        private serializer() {
        }
    }

    public static final class Companion {
        /**
         * Hands out the shared serializer singleton for callers that look it up through the
         * companion.
         */
        public final KSerializer serializer() {
            return serializer.INSTANCE;
        }
    }
}
