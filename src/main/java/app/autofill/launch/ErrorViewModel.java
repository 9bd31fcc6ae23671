/*
 * Turns API errors into an ErrorState posted to the state field. A NoResponse code gives the
 * no-response message; any other error is first passed to g2_2.b and gives the unknown-error
 * message. The constructor also builds screenState from true and takes repository from the backend
 * task of the ClientCore held in commands.
 */
package app.autofill.launch;

import android.app.Application;

import androidx.lifecycle.n0_2;

import app.zenvirex.R;
import app.zenvirex.core.ErrorCode;
import app.zenvirex.core.ClientCore;
import app.zenvirex.core.NodeDomainException;
import app.zenvirex.core.LifecycleViewModel;
import app.startup.BaseViewModel;

import io.sentry.g2_2;

public final class ErrorViewModel extends BaseViewModel {

    public final n0_2 state;

    public final i7.e_2 screenState;

    public final LifecycleViewModel repository;

    public ErrorViewModel(Application application) {
        super(application);
        d5.a_2.m("application", application);
        // state holds PairActivityViewModel.initial until onApiError posts an ErrorState.
        this.state = new n0_2(PairActivityViewModel.initial);
        this.screenState = new i7.e_2(true);
        this.repository = ((ClientCore) commands.getValue()).getBackendTask();
    }

    @Override
    public final void onApiError(NodeDomainException error) {
        d5.a_2.m("e", error);
        ErrorState errorState;
        // Only the numeric code is compared, so any error carrying NoResponse's code takes this
        // branch and is not passed to g2_2.b.
        if (error.code == ErrorCode.NoResponse.code) {
            errorState = new ErrorState(R.string.general_error_no_response);
        } else {
            g2_2.b(error);
            errorState = new ErrorState(R.string.general_error_unknown);
        }
        this.state.j(errorState);
    }
}
