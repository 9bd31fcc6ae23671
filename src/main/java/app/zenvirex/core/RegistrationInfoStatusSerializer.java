/*
 * kotlinx.serialization serializer that stores a RegistrationInfoStatus as a single int.
 * deserialize reads that int and maps it through a fixed table of nine constants, and serialize
 * writes the constant's value field. A status comes back unchanged after a round trip only when
 * its value field equals the number this table maps to it.
 */
package app.zenvirex.core;

import app.proto.model.RegistrationInfoStatus;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class RegistrationInfoStatusSerializer implements KSerializer {
    public static final RegistrationInfoStatusSerializer INSTANCE = new RegistrationInfoStatusSerializer();
    /**
     * Built once when the class loads and returned by getDescriptor to every caller.
     */
    public static final ld.w0_2 descriptor = ta.b_2.j("RegistrationInfoStatusSerializer", jd.e_2.f);

    @Override
    public final Object deserialize(Decoder decoder) {
        d5.a_2.m("decoder", decoder);
        RegistrationInfoStatus registrationInfoStatus;
        // Codes 0 through 8 each map to one constant, for example 4 to
        // REGISTRATION_INFO_STATUS_UNAVAILABLE_RECOVER_VIA_BACKUP_CODE; any other int, such as 9
        // or -1, leaves the status null before it reaches d5.a_2.l.
        switch (decoder.decodeInt()) {
            case 0:
                registrationInfoStatus = RegistrationInfoStatus.REGISTRATION_INFO_STATUS_UNKNOWN;
                break;
            case 1:
                registrationInfoStatus = RegistrationInfoStatus.REGISTRATION_INFO_STATUS_AVAILABLE_FREE;
                break;
            case 2:
                registrationInfoStatus = RegistrationInfoStatus.REGISTRATION_INFO_STATUS_AVAILABLE_START_CODE_REQUIRED;
                break;
            case 3:
                registrationInfoStatus = RegistrationInfoStatus.REGISTRATION_INFO_STATUS_UNAVAILABLE_RESERVED_VERIFIED_DOMAIN;
                break;
            case 4:
                registrationInfoStatus = RegistrationInfoStatus.REGISTRATION_INFO_STATUS_UNAVAILABLE_RECOVER_VIA_BACKUP_CODE;
                break;
            case 5:
                registrationInfoStatus = RegistrationInfoStatus.REGISTRATION_INFO_STATUS_UNAVAILABLE_RECOVER_VIA_ADMIN;
                break;
            case 6:
                registrationInfoStatus = RegistrationInfoStatus.REGISTRATION_INFO_STATUS_UNAVAILABLE_RECOVER_VIA_BACKUP_CODE_OR_ADMIN;
                break;
            case 7:
                registrationInfoStatus = RegistrationInfoStatus.REGISTRATION_INFO_STATUS_UNAVAILABLE_ADMIN_ACTION_REQUIRED;
                break;
            case 8:
                registrationInfoStatus = RegistrationInfoStatus.REGISTRATION_INFO_STATUS_UNAVAILABLE_NOT_RECOVERABLE;
                break;
            default:
                registrationInfoStatus = null;
                break;
        }
        d5.a_2.l("forNumber(...)", registrationInfoStatus);
        return registrationInfoStatus;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RegistrationInfoStatus registrationInfoStatus = (RegistrationInfoStatus) obj;
        d5.a_2.m("encoder", encoder);
        d5.a_2.m("value", registrationInfoStatus);
        // UNRECOGNIZED is checked first and rejected with an IllegalArgumentException, so no int
        // is written for it.
        if (registrationInfoStatus == RegistrationInfoStatus.UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        // The stored value field is written as is, so deserialize finds a match only when it lies
        // between 0 and 8.
        encoder.encodeInt(registrationInfoStatus.value);
    }
}
