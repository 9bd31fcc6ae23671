package credentials;

/** The credentials of one vault login, with the session it was chosen for (null when none). */
public final class LoginDetails extends CredentialSet {

    public final String sessionId;

    public LoginDetails(String username, String password, String otp, String sessionId) {
        super(username, password, otp);
        this.sessionId = sessionId;
    }
}
