package credentials;

import java.util.ArrayList;
import java.util.List;

/** A form whose password fields are known to be current or new (sign-up, change password). */
public final class PasswordForm<T> extends LoginForm<T> {

    public final List<T> currentPasswords;

    public final List<T> newPasswords;

    public PasswordForm(T usernameId, boolean fillUsername, T otpId, List<T> currentPasswords, List<T> newPasswords) {
        super(usernameId, fillUsername, otpId);
        this.currentPasswords = currentPasswords;
        this.newPasswords = newPasswords;
    }

    @Override
    public List<T> getPasswordIds() {
        List<T> ids = new ArrayList<>(currentPasswords);
        ids.addAll(newPasswords);
        return ids;
    }

    /** Only the current password is filled; new password fields are left to the user. */
    @Override
    public List<T> getFillPasswordIds() {
        return currentPasswords;
    }
}
