/*
 * Encodes UserConfirmationResultType as a plain integer for kotlinx serialization, described as a
 * primitive INT. serialize writes the constant's value field and rejects UNRECOGNIZED. deserialize
 * maps 0, 1 and 2 to OPEN, ACCEPTED and REJECTED, so an unknown number never makes decoding fail.
 */
package app.zenvirex.core;

import checks.ParcelChecks;
import descriptorimpl.PrimitiveDescriptor;
import descriptorkinds.PrimitiveKinds;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import app.proto.model.UserConfirmationResultType;
import serialization.SerializerFactory;

public final class UserConfirmationResultTypeSerializer implements KSerializer {
    /**
     * Single shared instance, created in the static block together with the descriptor.
     */
    public static final UserConfirmationResultTypeSerializer INSTANCE;
    public static final PrimitiveDescriptor descriptor;

    static {
        UserConfirmationResultTypeSerializer userConfirmationResultTypeSerializer = new UserConfirmationResultTypeSerializer();
        INSTANCE = userConfirmationResultTypeSerializer;
        // The serial name is the class name and the kind is INT, matching the decodeInt and
        // encodeInt calls below.
        descriptor = SerializerFactory.primitiveDescriptor("UserConfirmationResultTypeSerializer", PrimitiveKinds.INT);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        UserConfirmationResultType result;
        ParcelChecks.requireParameter("decoder", decoder);
        // The number read is the wire value that serialize writes from the value field, not an
        // enum ordinal, despite the local's name.
        int ordinal = decoder.decodeInt();
        // 0 gives OPEN, 1 ACCEPTED and 2 REJECTED; anything else, negatives included, leaves
        // result null, so 7 and -1 both end as OPEN.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    UserConfirmationResultType fallback = UserConfirmationResultType.USER_CONFIRMATION_RESULT_TYPE_OPEN;
                    result = null;
                } else {
                    result = UserConfirmationResultType.USER_CONFIRMATION_RESULT_TYPE_REJECTED;
                }
            } else {
                result = UserConfirmationResultType.USER_CONFIRMATION_RESULT_TYPE_ACCEPTED;
            }
        } else {
            result = UserConfirmationResultType.USER_CONFIRMATION_RESULT_TYPE_OPEN;
        }
        // unknown numbers fall back to OPEN
        return result == null ? UserConfirmationResultType.USER_CONFIRMATION_RESULT_TYPE_OPEN : result;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UserConfirmationResultType enumEntry = (UserConfirmationResultType) obj;
        ParcelChecks.requireParameter("encoder", encoder);
        ParcelChecks.requireParameter("value", enumEntry);
        // UNRECOGNIZED has no number to write, so it raises IllegalArgumentException instead of
        // being encoded.
        if (enumEntry == UserConfirmationResultType.UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        // The value field is written rather than ordinal(), so the number on the wire is the one
        // deserialize matches.
        encoder.encodeInt(enumEntry.value);
    }
}
