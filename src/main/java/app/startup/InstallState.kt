package app.startup

/** Whether the watch app is installed, as the wear app status screen shows it. */
enum class InstallState {
    /** A reachable node declares the "wearable_unlock" capability. */
    INSTALLED,
    /** A watch is connected but none declares the capability. */
    NOT_INSTALLED_AVAILABLE,
    /** No watch is connected, or the data layer is not available. */
    NOT_INSTALLED_UNKNOWN,
}
