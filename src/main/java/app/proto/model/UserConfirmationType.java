/*
 * Enum of confirmation kinds, each keeping its integer code in the public value field.
 */
package app.proto.model;

public enum UserConfirmationType {
    USER_CONFIRMATION_TYPE_UNKNOWN(0),
    USER_CONFIRMATION_TYPE_DEBUG(1),

    /**
     * Codes jump in blocks, 10001 and 10002 here and 30000 below, so they do not match ordinal
     * positions.
     */
    USER_CONFIRMATION_TYPE_USER_EXPORT_VAULT(10001),
    USER_CONFIRMATION_TYPE_USER_EXPORT_ALL(10002),

    USER_CONFIRMATION_TYPE_ORG_ADMIN_DELETE_ORG(30000),

    /**
     * UNRECOGNIZED carries -1, outside every listed code.
     */
    UNRECOGNIZED(-1);

    public final int value;

    static {
        values();
    }

    private UserConfirmationType(int value) {
        this.value = value;
    }
}
