/*
 * Carries a user-confirmation reply made of a fallback string, a nested UserConfirmationData value
 * and a session id string, and moves it through kotlinx.serialization with the nested serializer
 * singleton. The nested value is decoded and encoded by delegating to
 * UserConfirmationData.serializer.INSTANCE, while the two strings use the primitive string element
 * calls. Decoding collects a three-bit seenFields mask, and the int-taking constructor checks it
 * before assigning any field, so an instance built by deserialize has all three properties set.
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
public final class OnlineUserConfirmationGetResponse {
    public static final Companion Companion = new Companion();
    public final String fallbackString;
    public final UserConfirmationData data;
    public final String requestingSessionId;

    /**
     * Bit 0 is fallbackString, bit 1 is data and bit 2 is requestingSessionId. A payload without
     * data yields 1 | 4 = 5, and 5 & 7 = 5 is not 7, so construction fails, whereas 7 passes.
     */
    public OnlineUserConfirmationGetResponse(int seenFields, String fallbackString, UserConfirmationData data, String requestingSessionId) {
        // Every property is required: fail when the decoder did not see all of them.
        if (7 != (seenFields & 7)) {
            ta.b_2.k0(seenFields, 7, serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.fallbackString = fallbackString;
        this.data = data;
        this.requestingSessionId = requestingSessionId;
    }

    @Override
    public final String toString() {
        return "OnlineUserConfirmationGetResponse(fallbackString=" + this.fallbackString + ", data=" + this.data + ", requestingSessionId=" + this.requestingSessionId + ')';
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes left to right with multiplier 31, as (h(fallbackString) * 31 +
        // h(data)) * 31 + h(requestingSessionId). The middle term comes from
        // UserConfirmationData's own hashCode.
        return (((this.fallbackString.hashCode() * 31) + this.data.hashCode()) * 31) + this.requestingSessionId.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnlineUserConfirmationGetResponse)) {
            return false;
        }
        OnlineUserConfirmationGetResponse onlineUserConfirmationGetResponse = (OnlineUserConfirmationGetResponse) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!ParcelChecks.areEqual(this.fallbackString, onlineUserConfirmationGetResponse.fallbackString)) {
            return false;
        }
        if (!ParcelChecks.areEqual(this.data, onlineUserConfirmationGetResponse.data)) {
            return false;
        }
        if (!ParcelChecks.areEqual(this.requestingSessionId, onlineUserConfirmationGetResponse.requestingSessionId)) {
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
            // The element count 3 must equal the number of addElement calls. Their order defines
            // indices 0 to 2 for both decoding and encoding.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.zenvirex.android.OnlineUserConfirmationGetResponse", instance, 3);
            pluginGeneratedSerialDescriptor.addElement("fallbackString", false);
            pluginGeneratedSerialDescriptor.addElement("data", false);
            pluginGeneratedSerialDescriptor.addElement("requestingSessionId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Index 1 uses the nested type's serializer rather than a string serializer, matching
            // the serializable-element calls made for data in deserialize and serialize.
            return new KSerializer[]{StringSerializer.INSTANCE, UserConfirmationData.serializer.INSTANCE, StringSerializer.INSTANCE};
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
        public OnlineUserConfirmationGetResponse deserialize(Decoder decoder) {
            ParcelChecks.checkNotNullParameter("decoder", decoder);
            SerialDescriptor sd = getDescriptor();
            CompositeDecoder parcelReader = decoder.beginStructure(sd);
            parcelReader.decodeSequentially();
            String fallbackString = null;
            boolean reading = true;
            int seenFields = 0;
            // data and requestingSessionId start as null and are filled only when their index
            // arrives from the decoder.
            UserConfirmationData data = null;
            String requestingSessionId = null;
            while (reading) {
                int index = parcelReader.decodeElementIndex(sd);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    fallbackString = parcelReader.decodeStringElement(sd, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    // The current data value is handed to the decoder as the previous value; it is
                    // null the first time index 1 is seen.
                    data = (UserConfirmationData) parcelReader.decodeSerializableElement(sd, 1, UserConfirmationData.serializer.INSTANCE, data);
                    seenFields |= 2;
                } else if (index == 2) {
                    requestingSessionId = parcelReader.decodeStringElement(sd, 2);
                    seenFields |= 4;
                } else {
                    // Any index other than -1, 0, 1 or 2 stops decoding here, before endStructure
                    // is reached.
                    throw new UnknownFieldException(index);
                }
            }
            parcelReader.endStructure(sd);
            // The constructor receives the mask and rejects the result unless all three bits were
            // set in the loop above.
            return new OnlineUserConfirmationGetResponse(seenFields, fallbackString, data, requestingSessionId);
        }

        public void serialize(Encoder encoder, OnlineUserConfirmationGetResponse onlineUserConfirmationGetResponse) {
            ParcelChecks.checkNotNullParameter("encoder", encoder);
            ParcelChecks.checkNotNullParameter("value", onlineUserConfirmationGetResponse);
            SerialDescriptor sd = getDescriptor();
            CompositeEncoder parcelReader = encoder.beginStructure(sd);
            parcelReader.encodeStringElement(sd, 0, onlineUserConfirmationGetResponse.fallbackString);
            // Element 1 is delegated to UserConfirmationData's serializer, mirroring the decode
            // side; the two strings around it go through plain string writes.
            parcelReader.encodeSerializableElement(sd, 1, UserConfirmationData.serializer.INSTANCE, onlineUserConfirmationGetResponse.data);
            parcelReader.encodeStringElement(sd, 2, onlineUserConfirmationGetResponse.requestingSessionId);
            parcelReader.endStructure(sd);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped KSerializer call; a value of any other class fails the cast with
            // ClassCastException.
            serialize(encoder, (OnlineUserConfirmationGetResponse) value);
        }

        private serializer() {
        }
    }

    public static final class Companion {
        /**
         * Returns the shared serializer singleton for lookup through the companion.
         */
        public final KSerializer serializer() {
            return serializer.INSTANCE;
        }
    }
}
