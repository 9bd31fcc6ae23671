package pairing;

/** State of the QR scan screen. */
public enum PermissionState {
    SCANNING,
    NO_PERMISSION,
    PROGRESS,
    SCAN_PAIR_OK,
    ERROR_INVALID_CODE,
    ERROR
}
