package app.zenvirex.android;

/**
 * How a vault entry is shown. On the wire "login", "creditCard" and "note" (LoginUiTypeProvider);
 * the first constant keeps its name.
 */
public enum LoginUiType {
    UNKNOWN,
    LOGIN,
    CREDIT_CARD,
    NOTE;

    public static final LoginUiType$Companion Companion = new LoginUiType$Companion();
}
