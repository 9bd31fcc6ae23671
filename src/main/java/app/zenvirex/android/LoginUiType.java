package app.zenvirex.android;

/**
 * How a vault entry is shown. On the wire "login", "creditCard" and "note" (LoginUiTypeProvider);
 * the first constant keeps its name.
 */
public enum LoginUiType {
    UNKNOWN(app.zenvirex.R.string.login_placeholder_unknown),
    LOGIN(app.zenvirex.R.string.login_placeholder_login),
    CREDIT_CARD(app.zenvirex.R.string.login_placeholder_credit_card),
    NOTE(app.zenvirex.R.string.login_placeholder_note);

    public static final LoginUiType$Companion Companion = new LoginUiType$Companion();

    /** The row title of an entry without a headline (LoginListAdapter). */
    public final int placeholderResId;

    LoginUiType(int placeholderResId) {
        this.placeholderResId = placeholderResId;
    }
}
