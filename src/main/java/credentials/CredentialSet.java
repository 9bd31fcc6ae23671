package credentials;

/** The values a dataset fills in: username, password and one-time code (each may be null). */
public class CredentialSet {

    public final String username;

    public final String password;

    public final String otp;

    public CredentialSet(String username, String password, String otp) {
        this.username = username;
        this.password = password;
        this.otp = otp;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CredentialSet)) return false;
        CredentialSet set = (CredentialSet) other;
        return java.util.Objects.equals(username, set.username) && java.util.Objects.equals(password, set.password)
                && java.util.Objects.equals(otp, set.otp);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(username, password, otp);
    }

    @Override
    public String toString() {
        // The secrets are never printed.
        return "CredentialSet(username=" + username + ')';
    }
}
