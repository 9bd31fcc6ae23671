package app.zenvirex.ui;

/** Lock state of the main screen: locked until the user unlocks, or unsupported without a secure keyguard. */
public enum ScreenLockResult {
    LOCKED,
    UNLOCKED,
    UNSUPPORTED
}
