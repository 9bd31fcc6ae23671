package app.splash

import app.zenvirex.android.activities.unlock.UnlockActivity
import fingerprint.FingerprintHandler
import kotlinx.coroutines.delay
import signals.CancelSignal
import timber.log.Timber

suspend fun startFingerprint(activity: UnlockActivity, fingerprintHandler: FingerprintHandler) {
    delay(250)
    // A non-null cancelable means scanning was already started, so repeated calls do nothing.
    if (activity.cancelable == null) {
        activity.cancelable = CancelSignal()
        Timber.d("Starting fingerprint scanning")
        fingerprintHandler.authenticate(null, activity.cancelable, activity.backPressedCallback)
    }
}
