/*
 * Tracks one pairing channel: the channel id and optional sas from saved state, plus holders for
 * pairing state, error and the entered pin. Construction starts two jobs in a scope whose handler
 * sends NodeDomainException to error. appendDigit builds a pin of at most four characters, and the
 * fourth digit starts a pin check unless pollJob is still active.
 */
package pairing;

import android.app.Application;

import androidx.lifecycle.a_2;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.n0_2;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import app.coroutines.MainDispatcher;
import app.coroutines.Piece;

import app.wrapper.JobUtils;

import app.checks.ParcelChecks;

import app.scope.ScopeWrapper;

import app.launch.CoroutineHelpers;

import app.parcel.ParcelReader;

public final class ChannelViewModel extends a_2 {
    public final String channelId;
    public final kotlinx.coroutines.Deferred connectJob;
    public final n0_2 error;
    public final kotlinx.coroutines.Job pollJob;
    public final n0_2 pin;
    public final ScopeWrapper scope;
    public final n0_2 state;
    public final String sas;

    public ChannelViewModel(Application application, SavedStateHandle savedStateHandle) {
        super(application);
        ParcelChecks.requireNotNull("application", application);
        ParcelChecks.requireNotNull("savedStateHandle", savedStateHandle);
        String str = (String) savedStateHandle.get("channelId");
        // channelId is required and construction fails without it; sas may be null.
        if (str == null) {
            throw new IllegalStateException();
        }
        this.channelId = str;
        this.sas = (String) savedStateHandle.get("sas");
        n0_2 stateHolder = new n0_2(PairingState.START);
        this.state = stateHolder;
        this.error = new n0_2();
        this.pin = new n0_2("");
        Piece viewModelScope = ParcelReader.viewModelScope(this);
        CoroutineErrorHandler errorHandler = new CoroutineErrorHandler(this);
        // Adding CoroutineErrorHandler (kind 0) to the view-model scope's context routes
        // NodeDomainException from jobs in this scope to error; other throwables are rethrown.
        this.scope = ScopeWrapper.of(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(viewModelScope.getCoroutineContext().plus(errorHandler)));
        this.connectJob = CoroutineHelpers.startJob(this.scope, null, new ResolveSessionJob(this, null), 3);
        this.pollJob = CoroutineHelpers.launchJob(this.scope, null, 2, new FinishLoginJob(this, null), 1);
    }

    @Override // androidx.lifecycle.a_2
    public final void b() {
        // While pollJob is active nothing is launched. Otherwise CleanupLoginJob runs on
        // MainDispatcher.MAIN instead of scope.
        if (JobUtils.isActive(this.pollJob)) {
            return;
        }
        CoroutineHelpers.launchJob(MainDispatcher.MAIN, null, 0, new CleanupLoginJob(this, null), 3);
    }

    public final void appendDigit(char c) {
        n0_2 pinHolder = this.pin;
        String str = (String) pinHolder.d();
        if (str == null) {
            str = "";
        }
        // A null current value counts as empty, and once the pin has four characters further
        // digits are ignored.
        if (str.length() >= 4) {
            return;
        }
        String str2 = str + c;
        pinHolder.j(str2);
        // check the pin once all four digits are entered
        if (str2.length() == 4 && !JobUtils.isActive(this.pollJob)) {
            CoroutineHelpers.launchJob(this.scope, null, 0, new PinCheckJob(this, str2, null), 3);
        }
    }
}
