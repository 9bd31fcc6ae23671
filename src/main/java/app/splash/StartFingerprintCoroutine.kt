package app.splash

import app.zenvirex.android.activities.unlock.UnlockActivity
import biometric.BiometricCheck as FingerprintHandler
import kotlinx.coroutines.delay
import handles.CancelHandle as CancelSignal
import timber.log.Timber
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun startFingerprint(activity: UnlockActivity, fingerprintHandler: FingerprintHandler) {
    delay(250)
    // A non-null cancelable means scanning was already started, so repeated calls do nothing.
    if (activity.cancelHandle == null) {
        activity.cancelHandle = CancelSignal()
        Timber.d("Starting fingerprint scanning")
        fingerprintHandler.authenticate(null, activity.cancelHandle, activity.backPressedCallback)
    }
}

/** Class form of [startFingerprint], run as a launch block (Java: `new StartFingerprintCoroutine(activity, handler, null)`). */
class StartFingerprintCoroutine(
    private val activity: UnlockActivity,
    private val fingerprintHandler: FingerprintHandler,
    completion: Continuation<Any?>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = startFingerprint(activity, fingerprintHandler)
}
