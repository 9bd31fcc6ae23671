package autofill;

/** Autofill state of the device for this app, as MainActivity reads it on resume. */
public enum AutofillStatus {
    SDK_TOO_LOW,
    UNSUPPORTED,
    NOT_ENABLED,
    ENABLED
}
