package credentials;

/**
 * Where an autofill request comes from: a web page (WebOrigin) or an app (AppOrigin). The
 * identifier is the domain or the package name.
 */
public abstract class FormOrigin {

    public final String identifier;

    protected FormOrigin(String identifier) {
        this.identifier = identifier;
    }

    public final String getIdentifier() {
        return identifier;
    }

    /** The value put in the chooser intent's EXTRA_FORM_ORIGIN_WEB or EXTRA_FORM_ORIGIN_APP. */
    public final String toExtra() {
        return identifier;
    }

    /** Whether the vault login belongs to this origin. */
    public abstract boolean matches(app.zenvirex.android.LoginModel login);

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && identifier.equals(((FormOrigin) other).identifier);
    }

    @Override
    public int hashCode() {
        return identifier.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(identifier=" + identifier + ')';
    }
}
