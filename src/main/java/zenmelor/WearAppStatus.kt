package zenmelor

/** State of the wear app status screen's test request. */
enum class WearAppStatus {
    /** No test request sent yet. */
    IDLE,
    /** A test unlock request was sent to the watch; its answer is awaited. */
    WAITING,
}
