package app.login;

import android.app.Application;

import app.zenvirex.core.NodeDomainException;

/**
 * Base of a login screen's view model, as CoroutineErrorHandler (kind 1) reports into it: the
 * node error is kept in error, then ERROR is posted to status.
 */
public abstract class LoginViewModel extends androidx.lifecycle.a_2 {
    public NodeDomainException error;
    public final androidx.lifecycle.n0_2 status = new androidx.lifecycle.n0_2();

    public LoginViewModel(Application application) {
        super(application);
    }
}
