/*
 * Represents a parsed event with a required type string and three nullable strings, and converts
 * it through kotlinx.serialization using the nested serializer singleton. The type element uses
 * plain string decode and encode calls. The other three use the nullable serializable element
 * calls, so a null value can be written and read back. All four elements are declared
 * non-optional, so deserialize needs each one present in the input, even with a null value, before
 * the constructor's four-bit check accepts the object. hashCode treats the three nullable fields
 * as possibly null.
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

import oc.i_2;

import checks.ParcelChecks;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import z5.g0_2;

@Serializable
public final class ParsedEvent {
    public static final Companion Companion = new Companion();
    public final String type;
    public final String eventOrigin;
    public final String syncUpdateJson;
    public final String error;

    /**
     * Bits 0 to 3 follow element order: type, eventOrigin, syncUpdateJson, error. For example, an
     * input without error gives 1 | 2 | 4 = 7, and 7 & 0xf = 7 is not 15, so construction fails.
     */
    public ParsedEvent(int seenFields, String type, String eventOrigin, String syncUpdateJson, String error) {
        // Every property is required: fail when the decoder did not see all of them.
        if (15 != (seenFields & 0xf)) {
            ta.b_2.k0(seenFields, 15, serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.eventOrigin = eventOrigin;
        this.syncUpdateJson = syncUpdateJson;
        this.error = error;
    }

    @Override
    public final String toString() {
        return "ParsedEvent(type=" + this.type + ", eventOrigin=" + this.eventOrigin + ", syncUpdateJson=" + this.syncUpdateJson + ", error=" + this.error + ')';
    }

    @Override
    public final int hashCode() {
        // type is hashed directly, while each nullable field adds 0 when null. With type "a" and
        // the rest null, the result is ((97 * 31 + 0) * 31 + 0) * 31 + 0 = 2889727.
        int hashCode = this.type.hashCode() * 31;
        String eventOrigin = this.eventOrigin;
        int hashCode2 = (hashCode + (eventOrigin == null ? 0 : eventOrigin.hashCode())) * 31;
        String syncUpdateJson = this.syncUpdateJson;
        int hashCode3 = (hashCode2 + (syncUpdateJson == null ? 0 : syncUpdateJson.hashCode())) * 31;
        String error = this.error;
        return hashCode3 + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParsedEvent)) {
            return false;
        }
        ParsedEvent parsedEvent = (ParsedEvent) other;
        // The chain stops at the first differing field and checks the fields in the same order in
        // which hashCode folds them.
        if (!ParcelChecks.areEqual(this.type, parsedEvent.type) || !ParcelChecks.areEqual(this.eventOrigin, parsedEvent.eventOrigin) || !ParcelChecks.areEqual(this.syncUpdateJson, parsedEvent.syncUpdateJson) || !ParcelChecks.areEqual(this.error, parsedEvent.error)) {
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
            // The element count 4 must match the four addElement calls, whose order fixes indices
            // 0 to 3.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.zenvirex.android.ParsedEvent", instance, 4);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("eventOrigin", false);
            pluginGeneratedSerialDescriptor.addElement("syncUpdateJson", false);
            pluginGeneratedSerialDescriptor.addElement("error", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries follow element order 0 to 3; index 0 gets the string serializer as is, and
            // indices 1 to 3 get it through i_2.n0.
            return new KSerializer[]{stringSerializer, i_2.n0(stringSerializer), i_2.n0(stringSerializer), i_2.n0(stringSerializer)};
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
        public ParsedEvent deserialize(Decoder decoder) {
            ParcelChecks.checkNotNullParameter("decoder", decoder);
            SerialDescriptor sd = getDescriptor();
            CompositeDecoder parcelReader = decoder.beginStructure(sd);
            parcelReader.decodeSequentially();
            // All locals start as null. A nullable element that never appears therefore stays null
            // and also leaves its bit unset, which the constructor rejects.
            String type = null;
            String eventOrigin = null;
            String syncUpdateJson = null;
            String error = null;
            boolean reading = true;
            int seenFields = 0;
            while (reading) {
                int index = parcelReader.decodeElementIndex(sd);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    type = parcelReader.decodeStringElement(sd, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    // This element may decode to null, yet its bit is still set, because presence
                    // and nullness are tracked separately.
                    eventOrigin = (String) parcelReader.decodeNullableSerializableElement(sd, 1, StringSerializer.INSTANCE, eventOrigin);
                    seenFields |= 2;
                } else if (index == 2) {
                    syncUpdateJson = (String) parcelReader.decodeNullableSerializableElement(sd, 2, StringSerializer.INSTANCE, syncUpdateJson);
                    seenFields |= 4;
                } else if (index == 3) {
                    error = (String) parcelReader.decodeNullableSerializableElement(sd, 3, StringSerializer.INSTANCE, error);
                    seenFields |= 8;
                } else {
                    // Indices beyond 3 abort decoding with UnknownFieldException before the
                    // structure is closed.
                    throw new UnknownFieldException(index);
                }
            }
            parcelReader.endStructure(sd);
            // The constructor receives the mask after endStructure and accepts only 15 in the low
            // four bits.
            return new ParsedEvent(seenFields, type, eventOrigin, syncUpdateJson, error);
        }

        public void serialize(Encoder encoder, ParsedEvent parsedEvent) {
            ParcelChecks.checkNotNullParameter("encoder", encoder);
            ParcelChecks.checkNotNullParameter("value", parsedEvent);
            SerialDescriptor sd = getDescriptor();
            CompositeEncoder parcelReader = encoder.beginStructure(sd);
            parcelReader.encodeStringElement(sd, 0, parsedEvent.type);
            // One StringSerializer reference serves all three nullable writes, and null fields are
            // passed to encodeNullableSerializableElement as they are.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            parcelReader.encodeNullableSerializableElement(sd, 1, stringSerializer, parsedEvent.eventOrigin);
            parcelReader.encodeNullableSerializableElement(sd, 2, stringSerializer, parsedEvent.syncUpdateJson);
            parcelReader.encodeNullableSerializableElement(sd, 3, stringSerializer, parsedEvent.error);
            parcelReader.endStructure(sd);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped KSerializer call; a value of any other class fails the cast with
            // ClassCastException.
            serialize(encoder, (ParsedEvent) value);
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
