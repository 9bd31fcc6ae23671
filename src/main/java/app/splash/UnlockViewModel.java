/*
 * Holds the unlock screen's state and dependencies on top of StateViewModel, passing it START and
 * ERROR. The constructor wires lazy values for the session ID from the saved state, a review
 * manager and a WearMessenger. It also launches two coroutines at once, whose jobs the state
 * observer later checks. onInitialize launches PairMonitorCoroutine, and finishSession keeps at
 * most one finish flow running, tracked in unlockJob.
 */
package app.splash;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.autofill.chooser.AutofillStateLambda;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.GlobalScope;
import app.startup.StateViewModel;
import app.wrapper.JobStatus;

import base.LazyValue;
import kotlin.Unit;

import checks.ParcelChecks;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import continuations.SuspendContinuation;

import launching.CoroutineHelpers;

import androidx.lifecycle.ViewModelKt;

import m7.WearMessenger;

public final class UnlockViewModel extends StateViewModel {
    public ReviewInfo reviewInfo;
    public kotlinx.coroutines.Job unlockJob;
    public final LazyValue repository$delegate;
    public final LazyValue cache$delegate;
    public final LazyValue sessionId$delegate;
    public final kotlinx.coroutines.Job initJob;
    public final kotlinx.coroutines.Job sessionFlowJob;
    /** The screen's state (StateViewModel.state), under the names the screen and its coroutines use. */
    public final androidx.lifecycle.n0_2 status = this.state;
    public final androidx.lifecycle.n0_2 stateLiveData = this.state;
    /** Context of the finish and cancel jobs: the main thread with the view model's error handler. */
    public final kotlin.coroutines.CoroutineContext launchContext = this.coroutineContext;

    public UnlockViewModel(Application application, SavedStateHandle savedStateHandle) {
        super(application, SplashState.START, SplashState.ERROR);
        ParcelChecks.checkParameter("application", application);
        ParcelChecks.checkParameter("savedStateHandle", savedStateHandle);
        // Index 1 of UnlockDependencyFactory builds the WearMessenger and index 0 the review
        // client; neither is built until first read.
        this.repository$delegate = new LazyValue(new UnlockDependencyFactory(this, 1));
        this.cache$delegate = new LazyValue(new UnlockDependencyFactory(this, 0));
        this.sessionId$delegate = new LazyValue(new AutofillStateLambda(savedStateHandle, 6));
        // initJob runs in viewModelScope, so it is cancelled when the view model is cleared.
        this.initJob = CoroutineHelpers.launchWithDefaults(ViewModelKt.getViewModelScope(this), null, 2, new TimeoutCoroutine(this, null), 1);
        // launchContext is a field initializer, so it is already set when this line runs.
        // sessionFlowJob runs in GlobalScope and is not cancelled with viewModelScope.
        this.sessionFlowJob = CoroutineHelpers.launch(GlobalScope.INSTANCE, launchContext, 2, new FinishCancelCoroutine(this, null));
    }

    @Override
    public final Object onInitialize(gc.d_2 continuation) {
        CoroutineHelpers.launchWithDefaults(ViewModelKt.getViewModelScope(this), null, 0, new PairMonitorCoroutine(this, null), 3);
        return Unit.INSTANCE;
    }

    public final Context appContext() {
        return d();
    }

    public final ReviewManager getReviewManager() {
        // Casts the object that UnlockDependencyFactory case 0 builds to ReviewManager.
        return (ReviewManager) this.cache$delegate.getValue();
    }

    public final kotlin.Lazy<WearMessenger> getRepository() {
        // Returns the lazy holder itself, so the WearMessenger is created only when a caller reads
        // its value.
        return this.repository$delegate;
    }

    public final String getSessionId() {
        return (String) this.sessionId$delegate.getValue();
    }

    public final boolean isReviewPending() {
        kotlinx.coroutines.Job job = this.unlockJob;
        // True only while unlockJob exists and JobStatus.isActive reports it active; false before
        // the first finishSession call.
        if (job != null && JobStatus.isActive(job)) {
            return true;
        }
        return false;
    }

    public final void finishSession(boolean z) {
        // Calls made while unlockJob is active are dropped rather than queued, and the argument of
        // a dropped call is lost.
        if (isReviewPending()) {
            return;
        }
        this.unlockJob = CoroutineHelpers.launchWithDefaults(ViewModelKt.getViewModelScope(this), launchContext, 0, new FinishFlowCoroutine(this, z, null), 2);
    }
}
