/*
 * Holds state for the email registration step: the email read from saved state when the view model
 * is built, an input state that starts at InputState.INPUT, and two services created on first use
 * through EmailViewModelLambda.
 */
package app.zenvirex.intro;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import account.AccountState2;
import app.zenvirex.core.ClientCore;
import basics.SynchronizedLazy;
import checks.ParcelChecks;

public final class EmailRegistrationViewModel extends AndroidViewModel {
    public final SynchronizedLazy authService$delegate;
    public final String email;
    public Exception lastError;
    public final MutableLiveData m_inputState;
    public final SynchronizedLazy settingsService$delegate;

    public EmailRegistrationViewModel(Application application, SavedStateHandle savedStateHandle) {
        super(application);

        ParcelChecks.checkParameter("application", application);
        ParcelChecks.checkParameter("savedStateHandle", savedStateHandle);
        // Ids 0 and 1 choose ClientCore and AccountState2. The constructor only hands each factory
        // lambda to SynchronizedLazy instead of fetching the service.
        this.authService$delegate = new SynchronizedLazy(new EmailViewModelLambda(this, 0));
        this.settingsService$delegate = new SynchronizedLazy(new EmailViewModelLambda(this, 1));
        // The saved state must hold a String under "email". The value is cast, so any other type
        // fails here with ClassCastException.
        Object value = savedStateHandle.get("email");
        ParcelChecks.checkNotNull(value);
        this.email = (String) value;
        this.m_inputState = new MutableLiveData(InputState.INPUT);
    }

    /**
     * Each getter returns the lazy delegate itself, so callers must read its value to reach the
     * service.
     */
    public final SynchronizedLazy<ClientCore> getAuthService() {
        return this.authService$delegate;
    }

    public final SynchronizedLazy<AccountState2> getSettingsService() {
        return this.settingsService$delegate;
    }
}
