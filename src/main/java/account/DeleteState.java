package account;

/**
 * Progress of the delete-account screen: IDLE before a confirm (and after a failure), RUNNING
 * while the account is deleted or the app is reset, DONE once the local data is gone.
 */
public enum DeleteState {
    IDLE,
    RUNNING,
    DONE
}
