/*
 * View model for the intro screen. It puts three services behind AppViewModelLambda until first
 * use and exposes an input state that starts at IntroErrorKind.INPUT.
 */
package app.zenvirex.intro;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import account.AccountState2;
import app.zenvirex.core.ClientCore;
import basics.SynchronizedLazy;
import onboarding.OnboardingPrefs;
import checks.ParcelChecks;

public final class IntroViewModel2 extends AndroidViewModel {
    public final SynchronizedLazy authService$delegate;
    public Exception lastError;
    public final MutableLiveData m_inputState;
    public final SynchronizedLazy settingsService$delegate;
    public final SynchronizedLazy storageService$delegate;

    public IntroViewModel2(Application application) {
        super(application);

        ParcelChecks.checkParameter("application", application);
        // Ids 0, 1 and 2 map to ClientCore, AccountState2 and OnboardingPrefs. Each lambda
        // captures this view model so that getInstance receives its Application.
        this.authService$delegate = new SynchronizedLazy(new AppViewModelLambda(this, 0));
        this.settingsService$delegate = new SynchronizedLazy(new AppViewModelLambda(this, 1));
        this.storageService$delegate = new SynchronizedLazy(new AppViewModelLambda(this, 2));
        this.m_inputState = new MutableLiveData(IntroErrorKind.INPUT);
    }

    /**
     * Each getter returns the lazy delegate itself, not the service, so callers read the
     * delegate's value.
     */
    public final SynchronizedLazy<ClientCore> getAuthService() {
        return this.authService$delegate;
    }

    public final SynchronizedLazy<AccountState2> getSettingsService() {
        return this.settingsService$delegate;
    }

    public final SynchronizedLazy<OnboardingPrefs> getStorageService() {
        return this.storageService$delegate;
    }
}
