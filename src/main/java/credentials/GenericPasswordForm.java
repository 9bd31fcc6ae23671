package credentials;

import java.util.List;

/** A form with password fields of unknown purpose: all are filled with the stored password. */
public final class GenericPasswordForm<T> extends LoginForm<T> {

    public final List<T> genericPasswords;

    public GenericPasswordForm(T usernameId, boolean fillUsername, T otpId, List<T> genericPasswords) {
        super(usernameId, fillUsername, otpId);
        this.genericPasswords = genericPasswords;
    }

    @Override
    public List<T> getPasswordIds() {
        return genericPasswords;
    }

    @Override
    public List<T> getFillPasswordIds() {
        return genericPasswords;
    }
}
