package notifications;

/**
 * Do-not-disturb state as it bears on unlock notifications: no channels before API 26, DND off,
 * DND on, or DND on with the unlock channel allowed to bypass it.
 */
public enum PermissionState {
    SDK_TOO_LOW,
    NOT_ENABLED,
    ENABLED,
    ENABLED_WITH_BYPASS
}
