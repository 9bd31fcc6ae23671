package app.login;

/** Status of a login screen; CoroutineErrorHandler posts ERROR when a node call fails. */
public enum LoginState {
    ERROR
}
