package app.zenvirex.ui;

import android.app.Application;

import app.zenvirex.android.AuthRepository;
import parcel.ParcelChecks;
import app.startup.StateViewModel;

public final class AppStateViewModel extends StateViewModel {
    public Long lastSelectedId;
    public final androidx.lifecycle.n0_2 statusLiveData = new androidx.lifecycle.n0_2();
    public final androidx.lifecycle.n0_2 messageLiveData = new androidx.lifecycle.n0_2();
    /**
     * The state starts as LOCKED until a value is posted.
     */
    public final androidx.lifecycle.n0_2 stateLiveData = new androidx.lifecycle.n0_2(ScreenLockResult.LOCKED);

    /** Coroutine context of the main screen's launches: main dispatcher, errors posted to error. */
    public final kotlin.coroutines.CoroutineContext dispatcher = coroutineContext;

    /**
     * The client core once onInitialize has attached it; the webapp waits on it before loading.
     * Made on first use: onInitialize can run inside the super constructor (when the core answers
     * at once), before this class's field initializers.
     */
    private kotlinx.coroutines.CompletableDeferred<app.zenvirex.core.ClientCore> backendDeferred;

    public final synchronized kotlinx.coroutines.CompletableDeferred<app.zenvirex.core.ClientCore> getBackendDeferred() {
        if (backendDeferred == null) backendDeferred = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
        return backendDeferred;
    }

    /** Elapsed-realtime of the last onStop of MainActivity; null before the first stop. */
    public Long stoppedAt;

    public AppStateViewModel(Application application) {
        super(application, StartAction.START, StartAction.FINISH_TO_SPLASH);
        ParcelChecks.checkNotNullParameter("application", application);
    }

    @Override
    public final Object onInitialize(gc.d_2 continuation) {
        AuthRepository authRepository = AuthRepository.Companion.invoke(d());
        // The repository is attached to the store before the retry coroutine is started.
        authRepository.attach(getClient());
        getBackendDeferred().complete(getClient());
        p5.a_2.E0(z5.g0_2.B0(this), null, 0, new RetryCoroutine(authRepository, this, null), 3);
        // Returns right after starting RetryCoroutine, without waiting for it.
        return kotlin.Unit.INSTANCE;
    }

    // The names MainActivity and the session coroutines use: the autofill status, the lock state and the client core.
    public final androidx.lifecycle.n0_2 getAutofillStatus() {
        return statusLiveData;
    }

    public final androidx.lifecycle.n0_2 getLockState() {
        return stateLiveData;
    }

    public final app.zenvirex.core.ClientCore getCore() {
        return getClient();
    }

    public final app.zenvirex.core.ClientCore getClientCore() {
        return getClient();
    }

    /** The client core as the devices list and session dialogs name it (its state and sessions live data). */
    public final app.zenvirex.core.ClientCore getStore() {
        return getClient();
    }
}
