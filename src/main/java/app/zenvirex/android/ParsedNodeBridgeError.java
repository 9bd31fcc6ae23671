/*
 * Holds an error record with a required name string and seven nullable fields (five strings and
 * two Integers), and converts it through kotlinx.serialization with the nested serializer
 * singleton. Deserialize dispatches on element index in a switch. It decodes name with the plain
 * string call and the rest with nullable element calls, building an eight-bit seenFields mask that
 * the constructor requires to be 255. The shortMessage field travels under the serial name
 * "short", which the descriptor and the toString label also use. The descriptor's element order,
 * the bit positions and the encode order must stay aligned.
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
import util.IntSerializer;
import util.StringSerializer;

import oc.i_2;

import checks.ParcelChecks;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import z5.g0_2;

@Serializable
public final class ParsedNodeBridgeError {
    public static final Companion Companion = new Companion();
    public final String name;
    public final String stack;
    public final Integer grpcStatus;
    public final Integer code;
    public final String shortMessage;
    public final String userTitle;
    public final String userDetail;
    public final String requestId;

    /**
     * Bit n marks element n in descriptor order, from 1 for name up to 128 for requestId. If only
     * requestId is missing, the mask is 127, and 127 & 0xff = 127 is not 255, so construction
     * fails.
     */
    public ParsedNodeBridgeError(int seenFields, String name, String stack, Integer grpcStatus, Integer code, String shortMessage, String userTitle, String userDetail, String requestId) {
        // Every property is required: fail when the decoder did not see all of them.
        if (255 != (seenFields & 0xff)) {
            ta.b_2.k0(seenFields, 255, serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.stack = stack;
        this.grpcStatus = grpcStatus;
        this.code = code;
        this.shortMessage = shortMessage;
        this.userTitle = userTitle;
        this.userDetail = userDetail;
        this.requestId = requestId;
    }

    @Override
    public final String toString() {
        // shortMessage is labelled short= here, matching its serial name rather than the Java
        // field name.
        return "ParsedNodeBridgeError(name=" + this.name + ", stack=" + this.stack + ", grpcStatus=" + this.grpcStatus + ", code=" + this.code + ", short=" + this.shortMessage + ", userTitle=" + this.userTitle + ", userDetail=" + this.userDetail + ", requestId=" + this.requestId + ')';
    }

    @Override
    public final int hashCode() {
        // Each nullable field adds 0 when null before the running total is multiplied by 31. With
        // name "a", stack "b" and the rest null, the first two steps give (97 * 31 + 98) * 31 =
        // 96255, and the remaining steps only multiply by 31.
        int hashCode = this.name.hashCode() * 31;
        String stack = this.stack;
        int hashCode2 = (hashCode + (stack == null ? 0 : stack.hashCode())) * 31;
        Integer grpcStatus = this.grpcStatus;
        int hashCode3 = (hashCode2 + (grpcStatus == null ? 0 : grpcStatus.hashCode())) * 31;
        Integer code = this.code;
        int hashCode4 = (hashCode3 + (code == null ? 0 : code.hashCode())) * 31;
        String shortMessage = this.shortMessage;
        int hashCode5 = (hashCode4 + (shortMessage == null ? 0 : shortMessage.hashCode())) * 31;
        String userTitle = this.userTitle;
        int hashCode6 = (hashCode5 + (userTitle == null ? 0 : userTitle.hashCode())) * 31;
        String userDetail = this.userDetail;
        int hashCode7 = (hashCode6 + (userDetail == null ? 0 : userDetail.hashCode())) * 31;
        String requestId = this.requestId;
        return hashCode7 + (requestId != null ? requestId.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParsedNodeBridgeError)) {
            return false;
        }
        ParsedNodeBridgeError parsedNodeBridgeError = (ParsedNodeBridgeError) other;
        // All eight fields must match, checked in declaration order, and the first difference
        // short-circuits to false.
        if (!ParcelChecks.areEqual(this.name, parsedNodeBridgeError.name) || !ParcelChecks.areEqual(this.stack, parsedNodeBridgeError.stack) || !ParcelChecks.areEqual(this.grpcStatus, parsedNodeBridgeError.grpcStatus) || !ParcelChecks.areEqual(this.code, parsedNodeBridgeError.code) || !ParcelChecks.areEqual(this.shortMessage, parsedNodeBridgeError.shortMessage) || !ParcelChecks.areEqual(this.userTitle, parsedNodeBridgeError.userTitle) || !ParcelChecks.areEqual(this.userDetail, parsedNodeBridgeError.userDetail) || !ParcelChecks.areEqual(this.requestId, parsedNodeBridgeError.requestId)) {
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
            // The element count 8 must equal the number of addElement calls below, which fix
            // indices 0 to 7.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.zenvirex.android.ParsedNodeBridgeError", instance, 8);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("stack", false);
            pluginGeneratedSerialDescriptor.addElement("grpcStatus", false);
            pluginGeneratedSerialDescriptor.addElement("code", false);
            // The serial name is short, while the Java field is shortMessage. Formats read and
            // write this string, so renaming the field leaves the wire name unchanged, but editing
            // this string changes it.
            pluginGeneratedSerialDescriptor.addElement("short", false);
            pluginGeneratedSerialDescriptor.addElement("userTitle", false);
            pluginGeneratedSerialDescriptor.addElement("userDetail", false);
            pluginGeneratedSerialDescriptor.addElement("requestId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Entries follow element order: strings at indices 0, 1 and 4 to 7, and IntSerializer
            // at 2 and 3. Index 0 takes its serializer as is; the others go through i_2.n0.
            return new KSerializer[]{stringSerializer, i_2.n0(stringSerializer), i_2.n0(intSerializer), i_2.n0(intSerializer), i_2.n0(stringSerializer), i_2.n0(stringSerializer), i_2.n0(stringSerializer), i_2.n0(stringSerializer)};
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
        public ParsedNodeBridgeError deserialize(Decoder decoder) {
            ParcelChecks.checkNotNullParameter("decoder", decoder);
            SerialDescriptor sd = getDescriptor();
            CompositeDecoder parcelReader = decoder.beginStructure(sd);
            parcelReader.decodeSequentially();
            String name = null;
            String stack = null;
            Integer grpcStatus = null;
            Integer code = null;
            String shortMessage = null;
            String userTitle = null;
            String userDetail = null;
            String requestId = null;
            boolean reading = true;
            int seenFields = 0;
            // The loop ends only on -1. A repeated index runs its case again, overwriting the
            // earlier value, and the repeated bit OR changes nothing.
            while (reading) {
                int index = parcelReader.decodeElementIndex(sd);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        name = parcelReader.decodeStringElement(sd, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        stack = (String) parcelReader.decodeNullableSerializableElement(sd, 1, StringSerializer.INSTANCE, stack);
                        seenFields |= 2;
                        break;
                    case 2:
                        // grpcStatus and code decode through IntSerializer and may come back null,
                        // which the boxed Integer locals can hold.
                        grpcStatus = (Integer) parcelReader.decodeNullableSerializableElement(sd, 2, IntSerializer.INSTANCE, grpcStatus);
                        seenFields |= 4;
                        break;
                    case 3:
                        code = (Integer) parcelReader.decodeNullableSerializableElement(sd, 3, IntSerializer.INSTANCE, code);
                        seenFields |= 8;
                        break;
                    case 4:
                        shortMessage = (String) parcelReader.decodeNullableSerializableElement(sd, 4, StringSerializer.INSTANCE, shortMessage);
                        seenFields |= 16;
                        break;
                    case 5:
                        userTitle = (String) parcelReader.decodeNullableSerializableElement(sd, 5, StringSerializer.INSTANCE, userTitle);
                        seenFields |= 32;
                        break;
                    case 6:
                        userDetail = (String) parcelReader.decodeNullableSerializableElement(sd, 6, StringSerializer.INSTANCE, userDetail);
                        seenFields |= 64;
                        break;
                    case 7:
                        requestId = (String) parcelReader.decodeNullableSerializableElement(sd, 7, StringSerializer.INSTANCE, requestId);
                        seenFields |= 128;
                        break;
                    default:
                        // Indices above 7 abort decoding with UnknownFieldException before
                        // endStructure.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed first; only then does the constructor check that all eight
            // bits are present.
            parcelReader.endStructure(sd);
            return new ParsedNodeBridgeError(seenFields, name, stack, grpcStatus, code, shortMessage, userTitle, userDetail, requestId);
        }

        public void serialize(Encoder encoder, ParsedNodeBridgeError parsedNodeBridgeError) {
            ParcelChecks.checkNotNullParameter("encoder", encoder);
            ParcelChecks.checkNotNullParameter("value", parsedNodeBridgeError);
            SerialDescriptor sd = getDescriptor();
            CompositeEncoder parcelReader = encoder.beginStructure(sd);
            // name is the only element written with the non-null string call, mirroring the
            // decodeStringElement call for index 0.
            parcelReader.encodeStringElement(sd, 0, parsedNodeBridgeError.name);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            parcelReader.encodeNullableSerializableElement(sd, 1, stringSerializer, parsedNodeBridgeError.stack);
            // IntSerializer is fetched once for the two Integer elements, and the writes keep the
            // descriptor's index order 1 through 7.
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            parcelReader.encodeNullableSerializableElement(sd, 2, intSerializer, parsedNodeBridgeError.grpcStatus);
            parcelReader.encodeNullableSerializableElement(sd, 3, intSerializer, parsedNodeBridgeError.code);
            parcelReader.encodeNullableSerializableElement(sd, 4, stringSerializer, parsedNodeBridgeError.shortMessage);
            parcelReader.encodeNullableSerializableElement(sd, 5, stringSerializer, parsedNodeBridgeError.userTitle);
            parcelReader.encodeNullableSerializableElement(sd, 6, stringSerializer, parsedNodeBridgeError.userDetail);
            parcelReader.encodeNullableSerializableElement(sd, 7, stringSerializer, parsedNodeBridgeError.requestId);
            parcelReader.endStructure(sd);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped KSerializer call; a value of any other class fails the cast with
            // ClassCastException.
            serialize(encoder, (ParsedNodeBridgeError) value);
        }

        private serializer() {
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared serializer singleton for lookup through the companion.
            return serializer.INSTANCE;
        }
    }
}
