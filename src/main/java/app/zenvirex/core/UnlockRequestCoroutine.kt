package app.zenvirex.core

import app.zenvirex.android.HeyFirebaseMessagingService
import io.sentry.Sentry
import m7.WearMessenger
import timber.log.Timber
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Sends an unlock request to the wearable; failures are reported and logged.
internal suspend fun requestUnlockOnWearable(
    service: HeyFirebaseMessagingService,
    requestId: String
) {
    // Reading lazyService.value happens inside the try, so failures obtaining the service are
    // reported and swallowed too.
    try {
        (service.lazyService.value as WearMessenger).requestUnlock(requestId)
    } catch (e: Exception) {
        Sentry.captureException(e)
        Timber.d(e, "unexpected exception sending unlock request to wearable")
    }
}

/** Class form of [requestUnlockOnWearable], run as a launch block (Java: `new UnlockRequestCoroutine(service, requestId, null)`). */
internal class UnlockRequestCoroutine(
    private val service: HeyFirebaseMessagingService,
    private val requestId: String,
    completion: Continuation<Any?>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = requestUnlockOnWearable(service, requestId)
}
