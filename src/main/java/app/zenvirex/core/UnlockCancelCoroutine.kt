package app.zenvirex.core

import app.zenvirex.android.PushService
import io.sentry.Sentry
import timber.log.Timber

// Sends an unlock cancel to the wearable; failures are reported and logged.
internal suspend fun cancelUnlockOnWearable(service: PushService) {
    // Reading wearMessenger.value inside the try means failures obtaining it are also reported and
    // swallowed.
    try {
        service.wearMessenger.value.cancelUnlock(null)
    } catch (e: Exception) {
        Sentry.captureException(e)
        Timber.d(e, "unexpected exception sending unlock cancel to wearable")
    }
}
