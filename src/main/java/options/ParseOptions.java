package options;

/** Options of credentials.AssistParser. */
public final class ParseOptions {

    /** Fill only forms with a password field, or (on a manual request) a username field. */
    public static final ParseOptions DEFAULT = new ParseOptions(true);

    /** Whether a form with a username field but no password field is offered on a manual request. */
    public final boolean usernameOnlyWhenManual;

    public ParseOptions(boolean usernameOnlyWhenManual) {
        this.usernameOnlyWhenManual = usernameOnlyWhenManual;
    }
}
