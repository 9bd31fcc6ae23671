package app.userconfirm

/** The confirmation screen's states; StateOrdinalMap maps FINISH_OK, FINISH_CANCEL and TIMEOUT by ordinal. */
enum class UserConfirmState {
    /** Shown, waiting for the user. */
    START,
    /** Accept pressed; the result is being sent. */
    PROGRESS,
    /** Accepted; the confirmed content shows before the screen closes. */
    DONE,
    /** Nobody answered in time; the screen closes. */
    TIMEOUT,
    /** Accepted; the screen closes with RESULT_OK. */
    FINISH_OK,
    /** Rejected or gone; the screen closes with RESULT_CANCELED. */
    FINISH_CANCEL,
    /** An error was reported (see UserConfirmStateObserver mode 1). */
    ERROR,
}
