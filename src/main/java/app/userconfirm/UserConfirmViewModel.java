package app.userconfirm;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.n0_2;

import app.autofill.chooser.AutofillStateLambda;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import app.startup.StateViewModel;
import app.zenvirex.core.ClientCore;

import helpers.CoroutineHelpers;

import lang.LazyValue;

import shared.ParcelReader;

/**
 * Passes START and ERROR to StateViewModel. The constructor launches the loading, event and state
 * jobs immediately.
 */
public final class UserConfirmViewModel extends StateViewModel {
    /**
     * Not final. It stays null until the start continuation sets it, and that null check stops a
     * second timeout from being launched.
     */
    public kotlinx.coroutines.Job timeoutJob;
    public final LazyValue confirmationState;
    public final n0_2 loadingState;
    public final kotlinx.coroutines.Job eventsJob;
    public final kotlinx.coroutines.Job stateJob;
    /** The names the activity and the Kotlin parts use: the context launches run on, the error stream, and the two lazy jobs. */
    public final kotlin.coroutines.CoroutineContext dispatcher = coroutineContext;
    public final n0_2 status = events;
    public final n0_2 error = events;
    public final kotlinx.coroutines.Job messageFlow;
    public final kotlinx.coroutines.Job sessionFlow;

    public UserConfirmViewModel(Application application, SavedStateHandle savedStateHandle) {
        super(application, UserConfirmState.START, UserConfirmState.ERROR);
        // The user confirmation id, read from the saved state on first use
        AutofillStateLambda idLookup = new AutofillStateLambda(savedStateHandle, 7);
        confirmationState = new LazyValue(idLookup);
        loadingState = new n0_2();
        // The handle of the loading job is not kept, unlike the handles of the events and state
        // jobs.
        CoroutineHelpers.launch(ParcelReader.scopeOf(this), dispatcher, 0,
                new LoadConfirmationLambda(this, application, null), 2);
        eventsJob = CoroutineHelpers.launch(ParcelReader.scopeOf(this), null, 2,
                new ConfirmationEventsLambda(this, null), 1);
        stateJob = CoroutineHelpers.startAsync(GlobalScope.INSTANCE, dispatcher, 2,
                new ConfirmationStateLambda(this, null));
        messageFlow = eventsJob;
        sessionFlow = stateJob;
    }

    /** The confirmation id (confirmationState). */
    public final LazyValue getConfirmationId() {
        return confirmationState;
    }

    /** The confirmation's texts and icons, once loadConfirmationText has them (loadingState). */
    public final n0_2 getDescriptor() {
        return loadingState;
    }

    /** The client core, for the suspend parts that await it. */
    public final kotlinx.coroutines.Deferred<ClientCore> getCore() {
        return kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(getClient());
    }

    /** The confirmation's timeout as a job; it becomes timeoutJob, so at most one runs. */
    public final kotlinx.coroutines.Job getTimer() {
        if (timeoutJob == null) {
            timeoutJob = CoroutineHelpers.launch(ParcelReader.scopeOf(this), dispatcher, 2,
                    new ConfirmationTimeoutLambda(this, null), 0);
        }
        return timeoutJob;
    }
}
