package callbacks;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import app.zenvirex.android.activities.unlock.UnlockActivity;

import timber.log.Timber;

/**
 * The unlock screen's fingerprint callback (kind 1 of an R8-merged callback class): a recognised
 * fingerprint approves the pending unlock request as dragging the lock onto the device does.
 */
@SuppressWarnings("deprecation")
public final class BackPressedCallback extends FingerprintManagerCompat.AuthenticationCallback {
    public final UnlockActivity activity;
    public final int kind;

    public BackPressedCallback(UnlockActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
        if (this.activity.unlockRequested && !this.activity.getViewModel().isReviewPending()) {
            this.activity.getViewModel().finishSession(true);
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        Timber.Forest.d("fingerprint error %d: %s", errMsgId, errString);
        // Scanning has ended; the next resume may start it again.
        this.activity.cancelHandle = null;
    }
}
