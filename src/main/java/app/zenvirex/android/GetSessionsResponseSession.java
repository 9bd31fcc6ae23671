/*
 * Carries one session record, an id string, five timestamps and an optional meta object, and
 * converts it to and from a seven-element kotlinx.serialization structure through the nested
 * singleton serializer that Companion.serializer() returns. All timestamps pass through
 * DateAsIsoSerializer, which writes UTC strings with milliseconds and a Z suffix and reads several
 * RFC 3339 forms; the last four elements go through nullable calls and wrappers, so they may be
 * null, while the id and the first two dates are handled as non-null. Decoding tracks each arrived
 * element as a bit, and the public constructor refuses the object unless all seven bits are set.
 */
package app.zenvirex.android;

import app.parcel.ParcelChecks;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import serial.SerialModel;
import serial.UnknownIndexException;

import java.util.Date;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import util.ModelSerializer;
import util.StringFieldSerializer;

import serializers.NullableSerializers;

import support.ParcelReader;

@SerialModel
public final class GetSessionsResponseSession {

    public final String sessionId;
    public final Date createdAt;
    public final Date lastUsedAt;
    public final Date unlockedAt;
    public final Date unlockedUntil;
    public final Date unlockRequestedAt;
    public final GetSessionsResponseSessionMeta meta;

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
            serialize(encoder, (GetSessionsResponseSession) value);
        }

        public final void serialize(Encoder encoder, GetSessionsResponseSession value) {
            ParcelChecks.checkNotNull("encoder", encoder);
            ParcelChecks.checkNotNull("value", value);
            SerialDescriptor descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor=getDescriptor());
            output.encodeStringElement(descriptor, 0, value.sessionId);
            // One DateAsIsoSerializer instance serves elements 1 to 5; a Date keeps only the
            // instant and the serializer always writes UTC, so a value read as 10:00+02:00 is
            // written back as 08:00 with a Z suffix.
            DateAsIsoSerializer fieldSerializer;
            fieldSerializer = DateAsIsoSerializer.INSTANCE;
            output.encodeSerializableElement(descriptor, 1, (KSerializer)fieldSerializer, value.createdAt);
            output.encodeSerializableElement(descriptor, 2, (KSerializer)fieldSerializer, value.lastUsedAt);
            // Elements 3 to 6 use the nullable encode call, so a null field is written as the
            // format's null rather than handed to the date or meta serializer.
            output.encodeNullableSerializableElement(descriptor, 3, (KSerializer)fieldSerializer, value.unlockedAt);
            output.encodeNullableSerializableElement(descriptor, 4, (KSerializer)fieldSerializer, value.unlockedUntil);
            output.encodeNullableSerializableElement(descriptor, 5, (KSerializer)fieldSerializer, value.unlockRequestedAt);
            output.encodeNullableSerializableElement(descriptor, 6, (KSerializer)GetSessionsResponseSessionMeta.serializer.INSTANCE, value.meta);
            output.endStructure(descriptor);
        }

        public final KSerializer[] typeParametersSerializers() {
            return ParcelReader.EMPTY_SERIALIZERS;
        }

        public final KSerializer[] childSerializers() {
            // Entry order must match element indices 0 to 6; the nullable wrappers on entries 3 to
            // 6 match the nullable encode and decode calls used for those elements.
            return (KSerializer[])new KSerializer[] {(KSerializer)StringFieldSerializer.INSTANCE, DateAsIsoSerializer.INSTANCE, DateAsIsoSerializer.INSTANCE, (KSerializer)NullableSerializers.nullable(DateAsIsoSerializer.INSTANCE), (KSerializer)NullableSerializers.nullable(DateAsIsoSerializer.INSTANCE), (KSerializer)NullableSerializers.nullable(DateAsIsoSerializer.INSTANCE), (KSerializer)NullableSerializers.nullable(GetSessionsResponseSessionMeta.serializer.INSTANCE)};
        }

        public final GetSessionsResponseSession deserialize(Decoder decoder) {
            ParcelChecks.checkNotNull("decoder", decoder);
            SerialDescriptor descriptor;
            CompositeDecoder output = decoder.beginStructure(descriptor=getDescriptor());
            output.decodeSequentially();
            DateAsIsoSerializer fieldSerializer;
            boolean stop = false;
            String sessionId_field = null;
            int input = 0;
            Date createdAt_field = null;
            Date lastUsedAt_field = null;
            Date unlockedAt_field = null;
            Date unlockedUntil_field = null;
            Date unlockRequestedAt_field = null;
            GetSessionsResponseSessionMeta meta_field = null;
            int res = 0;
            // loop for input stream
            while(!stop) {
                input = output.decodeElementIndex(descriptor);
                switch(input) {
                    case -1:
                        stop = true;
                        continue;
                    case 0:
                        sessionId_field = output.decodeStringElement(descriptor, 0);
                        res |= 1;
                        continue;
                    case 1:
                        fieldSerializer = DateAsIsoSerializer.INSTANCE;
                        // The value decoded so far is passed back as the previous value; a string
                        // DateAsIsoSerializer can't parse comes out of its deserialize as an
                        // IOException rethrown without wrapping.
                        createdAt_field = (Date)output.decodeSerializableElement(descriptor, 1, (KSerializer)fieldSerializer, createdAt_field);
                        res |= 2;
                        continue;
                    case 2:
                        fieldSerializer = DateAsIsoSerializer.INSTANCE;
                        lastUsedAt_field = (Date)output.decodeSerializableElement(descriptor, 2, (KSerializer)fieldSerializer, lastUsedAt_field);
                        res |= 4;
                        continue;
                    case 3:
                        fieldSerializer = DateAsIsoSerializer.INSTANCE;
                        // An explicit null stores null here but still sets bit 8, so it counts as
                        // present; only an absent key leaves the bit clear.
                        unlockedAt_field = (Date)output.decodeNullableSerializableElement(descriptor, 3, (KSerializer)fieldSerializer, unlockedAt_field);
                        res |= 8;
                        continue;
                    case 4:
                        fieldSerializer = DateAsIsoSerializer.INSTANCE;
                        unlockedUntil_field = (Date)output.decodeNullableSerializableElement(descriptor, 4, (KSerializer)fieldSerializer, unlockedUntil_field);
                        res |= 16;
                        continue;
                    case 5:
                        fieldSerializer = DateAsIsoSerializer.INSTANCE;
                        unlockRequestedAt_field = (Date)output.decodeNullableSerializableElement(descriptor, 5, (KSerializer)fieldSerializer, unlockRequestedAt_field);
                        res |= 32;
                        continue;
                    case 6:
                        meta_field = (GetSessionsResponseSessionMeta)output.decodeNullableSerializableElement(descriptor, 6, (KSerializer)GetSessionsResponseSessionMeta.serializer.INSTANCE, meta_field);
                        // With every element present, res ends as 1 + 2 + 4 + 8 + 16 + 32 + 64 =
                        // 127.
                        res |= 64;
                        continue;
                    default:
                        throw new UnknownIndexException(input);
                }
            }
            output.endStructure(descriptor);
            return new GetSessionsResponseSession(res, sessionId_field, createdAt_field, lastUsedAt_field, unlockedAt_field, unlockedUntil_field, unlockRequestedAt_field, meta_field);
        }

        static {
            PluginGeneratedSerialDescriptor generated;
            generated = new PluginGeneratedSerialDescriptor("app.zenvirex.android.GetSessionsResponseSession", (ModelSerializer)INSTANCE, 7);
            // Every element, even the four nullable ones, is added as not optional, which is why
            // the constructor mask covers all seven bits.
            generated.addElement("sessionId", false);
            generated.addElement("createdAt", false);
            generated.addElement("lastUsedAt", false);
            generated.addElement("unlockedAt", false);
            generated.addElement("unlockedUntil", false);
            generated.addElement("unlockRequestedAt", false);
            generated.addElement("meta", false);
            descriptor = generated;
        }
    }

    public GetSessionsResponseSession(int seen, String sessionId, Date createdAt, Date lastUsedAt, Date unlockedAt, Date unlockedUntil, Date unlockRequestedAt, GetSessionsResponseSessionMeta meta) {
        // 127 covers the seven low bits; input without unlockRequestedAt yields res = 127 - 32 =
        // 95, and 95 & 127 = 95, not 127, so throwMissingFields runs.
        if(127==(seen&127)) {
            this.sessionId = sessionId;
            this.createdAt = createdAt;
            this.lastUsedAt = lastUsedAt;
            this.unlockedAt = unlockedAt;
            this.unlockedUntil = unlockedUntil;
            this.unlockRequestedAt = unlockRequestedAt;
            this.meta = meta;
        } else {
            serialsupport.SerialSupport.throwMissingFields(seen, 127, serializer.INSTANCE.getDescriptor());
            // Reached only if throwMissingFields returns; throwing null then raises a
            // NullPointerException, so no half-filled object escapes.
            throw null;
        }
    }

    public final String toString() {
        // Dates print through Date.toString in the JVM default time zone, not the ISO form the
        // serializer writes; meta prints through its own toString or as null.
        return new StringBuilder()
        .append("GetSessionsResponseSession(sessionId=")
        .append(this.sessionId)
        .append(", createdAt=")
        .append(this.createdAt)
        .append(", lastUsedAt=")
        .append(this.lastUsedAt)
        .append(", unlockedAt=")
        .append(this.unlockedAt)
        .append(", unlockedUntil=")
        .append(this.unlockedUntil)
        .append(", unlockRequestedAt=")
        .append(this.unlockRequestedAt)
        .append(", meta=")
        .append(this.meta)
        .append(')').toString();
    }

    @Override
    public final boolean equals(Object other) {
        if(this==other) return true;
        if(!(other instanceof GetSessionsResponseSession)) return false;
        GetSessionsResponseSession that = (GetSessionsResponseSession)other;
        // Compares the same seven fields in the same order that hashCode folds them, keeping the
        // two consistent.
        if(!ParcelChecks.areEqual(this.sessionId, that.sessionId)) return false;
        if(!ParcelChecks.areEqual(this.createdAt, that.createdAt)) return false;
        if(!ParcelChecks.areEqual(this.lastUsedAt, that.lastUsedAt)) return false;
        if(!ParcelChecks.areEqual(this.unlockedAt, that.unlockedAt)) return false;
        if(!ParcelChecks.areEqual(this.unlockedUntil, that.unlockedUntil)) return false;
        if(!ParcelChecks.areEqual(this.unlockRequestedAt, that.unlockRequestedAt)) return false;
        if(!ParcelChecks.areEqual(this.meta, that.meta)) return false;
        return true;
    }

    public final int hashCode() {
        // The first three fields are hashed directly; the four nullable ones add 0 when null, and
        // each step multiplies the running value by 31 before adding.
        int rc = this.sessionId.hashCode();
        rc= 31*rc +this.createdAt.hashCode();
        rc= 31*rc +this.lastUsedAt.hashCode();
        int accum = 31*rc +(this.unlockedAt==null?0:this.unlockedAt.hashCode());
        accum= 31*accum +(this.unlockedUntil==null?0:this.unlockedUntil.hashCode());
        accum= 31*accum +(this.unlockRequestedAt==null?0:this.unlockRequestedAt.hashCode());
        accum= 31*accum +(this.meta==null?0:this.meta.hashCode());
        return accum;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return serializer.INSTANCE;
        }
    }
}
