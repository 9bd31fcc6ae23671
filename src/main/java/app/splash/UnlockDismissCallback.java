/*
 * Handles the outcome of a keyguard dismiss request for the unlock activity. Cancellation and
 * error both put the view model's state back to START and log at debug level. Success asks the
 * view model to finish the session with true.
 */
package app.splash;

import android.app.KeyguardManager;

import app.zenvirex.android.activities.unlock.UnlockActivity;


import timber.log.Timber;

public final class UnlockDismissCallback extends KeyguardManager.KeyguardDismissCallback {
    public final UnlockActivity activity;

    public UnlockDismissCallback(UnlockActivity unlockActivity) {
        super();
        this.activity = unlockActivity;
    }

    public final void onDismissCancelled() {
        this.activity.getViewModel().state.update(SplashState.START);
        Timber.Forest forest = Timber.Forest;
        // The debug line is written only when at least one Timber tree is planted.
        if (Timber.treeCount() > 0) {
            forest.d((Throwable) null, "Dismiss cancelled");
        }
    }

    public final void onDismissError() {
        this.activity.getViewModel().state.update(SplashState.START);
        Timber.Forest forest = Timber.Forest;
        if (Timber.treeCount() > 0) {
            forest.d((Throwable) null, "Dismiss error");
        }
    }

    public final void onDismissSucceeded() {
        this.activity.getViewModel().finishSession(true);
    }
}
