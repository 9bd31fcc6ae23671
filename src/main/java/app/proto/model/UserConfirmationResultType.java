/*
 * Enum of confirmation outcomes, each keeping its integer code in value; UNRECOGNIZED holds -1.
 */
package app.proto.model;

public enum UserConfirmationResultType {
    USER_CONFIRMATION_RESULT_TYPE_OPEN(0),
    USER_CONFIRMATION_RESULT_TYPE_ACCEPTED(1),
    USER_CONFIRMATION_RESULT_TYPE_REJECTED(2),
    UNRECOGNIZED(-1);

    public final int value;

    static {
        // Calls values() once at class initialization and discards the array.
        values();
    }

    private UserConfirmationResultType(int value) {
        this.value = value;
    }
}
