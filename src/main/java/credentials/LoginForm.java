package credentials;

import java.util.ArrayList;
import java.util.List;

/**
 * A login form: the username field, whether to fill it, the one-time-code field and the password
 * fields. T is CredentialEntry for a parsed form and AutofillId for a built scenario.
 */
public abstract class LoginForm<T> {

    public final T usernameId;

    public final boolean fillUsername;

    public final T otpId;

    protected LoginForm(T usernameId, boolean fillUsername, T otpId) {
        this.usernameId = usernameId;
        this.fillUsername = fillUsername;
        this.otpId = otpId;
    }

    public final T getUsernameId() {
        return usernameId;
    }

    public final boolean getFillUsername() {
        return fillUsername;
    }

    public final T getOtpId() {
        return otpId;
    }

    /** Every password field of the form. */
    public abstract List<T> getPasswordIds();

    /** The password fields a stored password goes into. */
    public abstract List<T> getFillPasswordIds();

    /**
     * The fields a dataset covers. Match fills the username only when fillUsername is set; Search
     * covers the username field always, so the search entry shows on it.
     */
    public final List<T> fieldsFor(FillScenario scenario) {
        List<T> fields = new ArrayList<>();
        if (usernameId != null && (fillUsername || scenario == FillScenario.Search)) {
            fields.add(usernameId);
        }
        fields.addAll(getFillPasswordIds());
        if (otpId != null) {
            fields.add(otpId);
        }
        return fields;
    }
}
