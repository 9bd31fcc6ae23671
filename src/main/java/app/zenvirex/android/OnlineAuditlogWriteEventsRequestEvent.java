/*
 * Holds one audit-log event with a client timestamp, an optional last known server timestamp and
 * the event text, and serializes it with kotlinx.serialization. The nested serializer reads fields
 * in any order and records each one in a bitmask. It then builds the object through the
 * mask-checking constructor, so input that lacks any of the three fields is rejected. Dates are
 * encoded through DateAsIsoSerializer, with the server time wrapped as nullable. Equality, hashing
 * and toString cover all three fields.
 */
package app.zenvirex.android;

import base.BaseObject;
import checks.FieldChecks;
import shared.SerializerUtils;
import strings.TextJoiner;
import support.SerializerArrays;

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

import java.util.Date;

@Serializable
public final class OnlineAuditlogWriteEventsRequestEvent {
    public static final Companion Companion = new Companion();
    public final Date clientTime;
    public final Date lastKnownServerTime;
    public final String event;

    public static final class Companion {
        public final KSerializer serializer() {
            return serializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize. Bits 1, 2 and 4 mark clientTime, lastKnownServerTime and event. All
     * three are required, even the nullable one: input without "event" gives seen = 3, 3 & 7 is
     * not 7, and a missing-field exception is raised.
     */
    public OnlineAuditlogWriteEventsRequestEvent(int seen, Date clientTime, Date lastKnownServerTime, String event) {
        if (7 != (seen & 7)) {
            FieldChecks.throwMissingFieldException(seen, 7, serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.clientTime = clientTime;
        this.lastKnownServerTime = lastKnownServerTime;
        this.event = event;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnlineAuditlogWriteEventsRequestEvent)) {
            return false;
        }
        OnlineAuditlogWriteEventsRequestEvent onlineAuditlogWriteEventsRequestEvent = (OnlineAuditlogWriteEventsRequestEvent) other;
        return BaseObject.areEqual(this.clientTime, onlineAuditlogWriteEventsRequestEvent.clientTime) && BaseObject.areEqual(this.lastKnownServerTime, onlineAuditlogWriteEventsRequestEvent.lastKnownServerTime) && BaseObject.areEqual(this.event, onlineAuditlogWriteEventsRequestEvent.event);
    }

    @Override
    public final int hashCode() {
        // Computed as (clientTime * 31 + serverTime-or-0) * 31 + event. Only lastKnownServerTime
        // is null-checked, so the other two fields are assumed non-null.
        int hash = this.clientTime.hashCode() * 31;
        Date date = this.lastKnownServerTime;
        return this.event.hashCode() + ((hash + (date == null ? 0 : date.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OnlineAuditlogWriteEventsRequestEvent(clientTime=");
        sb.append(this.clientTime);
        sb.append(", lastKnownServerTime=");
        sb.append(this.lastKnownServerTime);
        sb.append(", event=");
        return TextJoiner.build(sb, this.event, ")");
    }

    /**
     * Direct constructor for app code; it skips the field mask check.
     */
    public OnlineAuditlogWriteEventsRequestEvent(Date clientTime, Date lastKnownServerTime, String event) {
        this.clientTime = clientTime;
        this.lastKnownServerTime = lastKnownServerTime;
        this.event = event;
    }

    public static final class serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final serializer INSTANCE = new serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.zenvirex.android.OnlineAuditlogWriteEventsRequestEvent",
                    INSTANCE, 3);
            // The false flag marks each element as not optional, which is why lastKnownServerTime
            // must appear even when it is null.
            pluginDescriptor.addElement("clientTime", false);
            pluginDescriptor.addElement("lastKnownServerTime", false);
            pluginDescriptor.addElement("event", false);
            descriptor = pluginDescriptor;
        }

        private serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            DateAsIsoSerializer dateAsIsoSerializer = DateAsIsoSerializer.INSTANCE;
            // The order matches the element indices 0, 1 and 2 and the field types.
            return new KSerializer[]{dateAsIsoSerializer, SerializerUtils.nullable(dateAsIsoSerializer), StringSerializer.INSTANCE};
        }

        @Override
        public OnlineAuditlogWriteEventsRequestEvent deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            compositeDecoder.decodeSequentially();
            Date clientTime = null;
            boolean decoding = true;
            int seen = 0;
            Date lastKnownServerTime = null;
            String event = null;
            // Reads element indices until the decoder returns -1 for the end of the structure.
            // Each field ORs its bit into seen, so repeated fields are allowed and the last value
            // wins.
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(descriptor2);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    clientTime = (Date) compositeDecoder.decodeSerializableElement(descriptor2, 0, DateAsIsoSerializer.INSTANCE, clientTime);
                    seen |= 1;
                } else if (index == 1) {
                    lastKnownServerTime = (Date) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, DateAsIsoSerializer.INSTANCE, lastKnownServerTime);
                    seen |= 2;
                } else {
                    // Any index other than 0, 1 or 2 is rejected as an unknown field.
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    event = compositeDecoder.decodeStringElement(descriptor2, 2);
                    seen |= 4;
                }
            }
            compositeDecoder.endStructure(descriptor2);
            return new OnlineAuditlogWriteEventsRequestEvent(seen, clientTime, lastKnownServerTime, event);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes all three elements in index order. The server time goes through the nullable
         * path, so a null is written explicitly rather than omitted.
         */
        public void serialize(Encoder encoder, OnlineAuditlogWriteEventsRequestEvent value) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
            DateAsIsoSerializer dateAsIsoSerializer = DateAsIsoSerializer.INSTANCE;
            compositeEncoder.encodeSerializableElement(descriptor2, 0, dateAsIsoSerializer, value.clientTime);
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 1, dateAsIsoSerializer, value.lastKnownServerTime);
            compositeEncoder.encodeStringElement(descriptor2, 2, value.event);
            compositeEncoder.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        /**
         * Bridge for the untyped serializer interface; a value of another type fails the cast.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (OnlineAuditlogWriteEventsRequestEvent) value);
        }
    }
}
