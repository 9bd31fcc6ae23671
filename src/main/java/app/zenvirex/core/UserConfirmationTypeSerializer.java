/*
 * Encodes UserConfirmationType as a plain integer for kotlinx serialization, described as a
 * primitive INT. serialize writes the constant's value field and rejects UNRECOGNIZED. deserialize
 * recognises the numbers 0, 1, 10001, 10002 and 30000, and maps every other number to UNKNOWN, so
 * decoding never fails on an unknown number.
 */
package app.zenvirex.core;

import checks.ParcelChecks;
import descriptorimpl.PrimitiveDescriptor;
import descriptorkinds.PrimitiveKinds;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import app.proto.model.UserConfirmationType;
import serialization.SerializerFactory;

public final class UserConfirmationTypeSerializer implements KSerializer {
    /**
     * Single shared instance, created in the static block together with the descriptor.
     */
    public static final UserConfirmationTypeSerializer INSTANCE;
    public static final PrimitiveDescriptor descriptor;

    static {
        UserConfirmationTypeSerializer userConfirmationTypeSerializer = new UserConfirmationTypeSerializer();
        INSTANCE = userConfirmationTypeSerializer;
        // The serial name is the class name and the kind is INT, matching the decodeInt and
        // encodeInt calls below.
        descriptor = SerializerFactory.primitiveDescriptor("UserConfirmationTypeSerializer", PrimitiveKinds.INT);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ParcelChecks.requireParameter("decoder", decoder);
        // The value read is a sparse wire number, not an enum ordinal, despite the local's name;
        // 10001 is valid while 2 is not.
        int ordinal = decoder.decodeInt();
        UserConfirmationType result;
        // 0 gives UNKNOWN, 1 DEBUG, 10001 USER_EXPORT_VAULT, 10002 USER_EXPORT_ALL and 30000
        // ORG_ADMIN_DELETE_ORG; any other number leaves result null. For example, 2, 10000 and
        // 30001 all end as UNKNOWN.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 10001) {
                    if (ordinal != 10002) {
                        if (ordinal != 30000) {
                            UserConfirmationType fallback = UserConfirmationType.USER_CONFIRMATION_TYPE_UNKNOWN;
                            result = null;
                        } else {
                            result = UserConfirmationType.USER_CONFIRMATION_TYPE_ORG_ADMIN_DELETE_ORG;
                        }
                    } else {
                        result = UserConfirmationType.USER_CONFIRMATION_TYPE_USER_EXPORT_ALL;
                    }
                } else {
                    result = UserConfirmationType.USER_CONFIRMATION_TYPE_USER_EXPORT_VAULT;
                }
            } else {
                result = UserConfirmationType.USER_CONFIRMATION_TYPE_DEBUG;
            }
        } else {
            result = UserConfirmationType.USER_CONFIRMATION_TYPE_UNKNOWN;
        }
        // unknown numbers fall back to UNKNOWN
        return result == null ? UserConfirmationType.USER_CONFIRMATION_TYPE_UNKNOWN : result;
    }

    @Override
    public final void serialize(Encoder encoder, Object serializer) {
        UserConfirmationType obj = (UserConfirmationType) serializer;
        ParcelChecks.requireParameter("encoder", encoder);
        ParcelChecks.requireParameter("value", obj);
        // UNRECOGNIZED has no number to write, so it raises IllegalArgumentException instead of
        // being encoded.
        if (obj == UserConfirmationType.UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        // The value field is written rather than ordinal(), so the sparse numbers above travel as
        // they are.
        encoder.encodeInt(obj.value);
    }
}
