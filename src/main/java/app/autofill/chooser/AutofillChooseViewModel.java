/*
 * Holds the state for the autofill chooser screen. A live lock state and an empty pending-result
 * holder are created eagerly, while the client-state Bundle and the AuthRepository are created
 * only on first read. Construction also starts PairMonitorCoroutine in the view model scope, so
 * that work ends when the view model is cleared.
 */
package app.autofill.chooser;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.SavedStateHandle;

import base.LazyValue;
import checks.ParcelChecks;
import helpers.CoroutineHelpers;
import androidx.lifecycle.ViewModelKt;

public final class AutofillChooseViewModel extends AndroidViewModel {
    public final k0_2 lockState;
    public final LazyValue autofillState;
    public final k0_2 pendingResult;
    public final LazyValue services;

    public AutofillChooseViewModel(Application application, SavedStateHandle savedStateHandle) {
        super(application);
        ParcelChecks.checkParameter("application", application);
        ParcelChecks.checkParameter("savedStateHandle", savedStateHandle);
        // The screen starts locked and stays so until something posts another ChooserState.
        this.lockState = new k0_2(ChooserState.LOCKED);
        this.pendingResult = new k0_2();
        // Index 0 makes this lazy read the client-state key from the saved state, so its first
        // getValue throws if the screen was started without that key.
        AutofillStateLambda autofillStateLambda = new AutofillStateLambda(savedStateHandle, 0);
        this.autofillState = new LazyValue(autofillStateLambda);
        ServiceProviderLambda serviceLambda = new ServiceProviderLambda(application, 0);
        this.services = new LazyValue(serviceLambda);
        CoroutineHelpers.launch(ViewModelKt.getViewModelScope(this), null, 0, new PairMonitorCoroutine(application, this, null), 3);
    }
}
