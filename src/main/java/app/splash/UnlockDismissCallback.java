package app.splash;

import android.app.KeyguardManager;

import app.zenvirex.android.activities.unlock.UnlockActivity;

import logging.LogForest;

import timber.log.Timber;

/**
 * Receives the outcome of a keyguard dismiss request.
 */
public final class UnlockDismissCallback extends KeyguardManager.KeyguardDismissCallback {
    public final UnlockActivity activity;

    public UnlockDismissCallback(UnlockActivity unlockActivity) {
        super();
        this.activity = unlockActivity;
    }

    /**
     * A cancelled or failed dismissal returns to START, so the unlock can be tried again.
     */
    public final void onDismissCancelled() {
        this.activity.getViewModel().state.update(SplashState.START);
        LogForest forest = Timber.a;
        if (Timber.c.length > 0) {
            forest.debug(null, "Dismiss cancelled");
        }
    }

    public final void onDismissError() {
        this.activity.getViewModel().state.update(SplashState.START);
        LogForest forest = Timber.a;
        if (Timber.c.length > 0) {
            forest.debug(null, "Dismiss error");
        }
    }

    /**
     * Only success finishes the session. finishSession ignores the call while a finish job is
     * already running.
     */
    public final void onDismissSucceeded() {
        this.activity.getViewModel().finishSession(true);
    }
}
