/*
 * Holds three boolean flags and converts them to and from a kotlinx.serialization structure
 * through the nested singleton serializer, which Companion.serializer() returns. Encoding writes
 * the flags as elements 0, 1 and 2 in that fixed order; decoding takes elements in whatever order
 * the decoder reports them, records each seen index as a bit, and passes that bit set to the
 * public constructor, which refuses the object unless all three were present. The descriptor built
 * in the static block is the schema both directions share, so its element order must stay in step
 * with the indices used in serialize, deserialize and childSerializers.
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

import util.BooleanFieldSerializer;
import util.ModelSerializer;

import support.ParcelReader;

@SerialModel
public final class DeleteAccountDisplayTypes {

    public final boolean privateProfile;
    public final boolean organizationProfile;
    public final boolean lastOrganizationAdminProfile;

    public static final Companion Companion = new Companion();

    public static final class serializer implements ModelSerializer {
        public static final serializer INSTANCE = new serializer();

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private serializer() {
        }

        private static final PluginGeneratedSerialDescriptor descriptor;

        /**
         * Bridge for callers that only know the untyped KSerializer signature; a value of any
         * other type fails here with ClassCastException.
         */
        public final void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DeleteAccountDisplayTypes) value);
        }

        public final void serialize(Encoder encoder, DeleteAccountDisplayTypes value) {
            ParcelChecks.checkNotNull("encoder", encoder);
            ParcelChecks.checkNotNull("value", value);
            SerialDescriptor descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor=getDescriptor());
            output.encodeBooleanElement(descriptor, 0, value.privateProfile);
            output.encodeBooleanElement(descriptor, 1, value.organizationProfile);
            output.encodeBooleanElement(descriptor, 2, value.lastOrganizationAdminProfile);
            output.endStructure(descriptor);
        }

        public final KSerializer[] typeParametersSerializers() {
            return ParcelReader.EMPTY_SERIALIZERS;
        }

        /**
         * One serializer per element in index order, all the same boolean serializer because every
         * field is a boolean.
         */
        public final KSerializer[] childSerializers() {
            BooleanFieldSerializer fieldSerializer;
            fieldSerializer = BooleanFieldSerializer.INSTANCE;
            return new KSerializer[] {(KSerializer)fieldSerializer, (KSerializer)fieldSerializer, (KSerializer)fieldSerializer};
        }

        public final DeleteAccountDisplayTypes deserialize(Decoder decoder) {
            ParcelChecks.checkNotNull("decoder", decoder);
            SerialDescriptor descriptor;
            CompositeDecoder output = decoder.beginStructure(descriptor=getDescriptor());
            output.decodeSequentially();
            // Despite their names these locals hold the decoded values; the bits in res, not these
            // variables, record whether an element arrived.
            boolean privateProfileSet = false;
            boolean organizationProfileSet = false;
            boolean lastOrganizationAdminProfileSet = false;
            int res = 0;
            // loop for input stream
            while(true) {
                // The decoder chooses the order and returns -1 when no elements remain; an index
                // above 2 names an element the descriptor doesn't list and aborts decoding.
                int i = output.decodeElementIndex(descriptor);
                if(i==-1) break;
                switch(i) {
                    case 0:
                        privateProfileSet = output.decodeBooleanElement(descriptor, 0);
                        // Bit i marks element i as seen; a repeated element overwrites the value
                        // and sets the same bit again, so duplicates are not errors. Example: if
                        // only the first two elements arrive, res ends as 1 | 2 = 3.
                        res |= 1;
                        continue;
                    case 1:
                        organizationProfileSet = output.decodeBooleanElement(descriptor, 1);
                        res |= 2;
                        continue;
                    case 2:
                        lastOrganizationAdminProfileSet = output.decodeBooleanElement(descriptor, 2);
                        res |= 4;
                        continue;
                    default:
                        throw new UnknownIndexException(i);
                }
            }
            output.endStructure(descriptor);
            return new DeleteAccountDisplayTypes(res, privateProfileSet, organizationProfileSet, lastOrganizationAdminProfileSet);
        }

        static {
            PluginGeneratedSerialDescriptor generated;
            // INSTANCE is already assigned when this block runs, because static initializers run
            // in source order, so the descriptor can refer to the finished singleton; the count 3
            // must match the addElement calls below.
            generated = new PluginGeneratedSerialDescriptor("app.zenvirex.android.DeleteAccountDisplayTypes", (ModelSerializer)INSTANCE, 3);
            // The false argument marks the element as not optional, matching the constructor's
            // demand that all three bits be set.
            generated.addElement("privateProfile", false);
            generated.addElement("organizationProfile", false);
            generated.addElement("lastOrganizationAdminProfile", false);
            descriptor = generated;
        }
    }

    public DeleteAccountDisplayTypes(int seen, boolean privateProfile, boolean organizationProfile, boolean lastOrganizationAdminProfile) {
        // Masking with 7 keeps only the three element bits; with seen = 3 from the example above,
        // 3 & 7 = 3, not 7, so the missing-fields path runs.
        if(7==(seen&7)) {
            this.privateProfile = privateProfile;
            this.organizationProfile = organizationProfile;
            this.lastOrganizationAdminProfile = lastOrganizationAdminProfile;
        } else {
            serialsupport.SerialSupport.throwMissingFields(seen, 7, serializer.INSTANCE.getDescriptor());
            // Reached only if throwMissingFields returns normally; throwing null then raises a
            // NullPointerException, so construction never completes with unset fields.
            throw null;
        }
    }

    public final String toString() {
        return new StringBuilder()
        .append("DeleteAccountDisplayTypes(privateProfile=")
        .append(this.privateProfile)
        .append(", organizationProfile=")
        .append(this.organizationProfile)
        .append(", lastOrganizationAdminProfile=")
        .append(this.lastOrganizationAdminProfile)
        .append(')').toString();
    }

    @Override
    public final boolean equals(Object other) {
        if(this==other) return true;
        if(!(other instanceof DeleteAccountDisplayTypes)) return false;
        DeleteAccountDisplayTypes that = (DeleteAccountDisplayTypes)other;
        if(this.privateProfile!=that.privateProfile) return false;
        if(this.organizationProfile!=that.organizationProfile) return false;
        if(this.lastOrganizationAdminProfile!=that.lastOrganizationAdminProfile) return false;
        return true;
    }

    public final int hashCode() {
        // Each flag counts as 1 or 0 and is folded with the factor 31 in field order; true, false,
        // true gives 1, then 31, then 962.
        int rc = this.privateProfile?1:0;
        rc= 31*rc +(this.organizationProfile?1:0);
        rc= 31*rc +(this.lastOrganizationAdminProfile?1:0);
        return rc;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return serializer.INSTANCE;
        }
    }
}
