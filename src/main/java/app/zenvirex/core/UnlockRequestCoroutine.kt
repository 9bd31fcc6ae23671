package app.zenvirex.core

import app.zenvirex.android.HeyFirebaseMessagingService
import io.sentry.Sentry
import timber.log.Timber

// Sends an unlock request to the wearable; failures are reported and logged.
internal suspend fun requestUnlockOnWearable(
    service: HeyFirebaseMessagingService,
    requestId: String
) {
    // Reading lazyService.value happens inside the try, so failures obtaining the service are
    // reported and swallowed too.
    try {
        service.lazyService.value.requestUnlock(requestId)
    } catch (e: Exception) {
        Sentry.captureException(e)
        Timber.d(e, "unexpected exception sending unlock request to wearable")
    }
}
