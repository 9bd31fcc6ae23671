/*
 * Asks the repository to start an unlock for sessionId; a failure is reported to Sentry and logged
 * but not rethrown, so the caller continues.
 */
package app.splash

import io.sentry.Sentry
import timber.log.Timber
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun UnlockViewModel.sendUnlockRequestCoroutine() {
    try {
        repository.value.requestUnlock(sessionId)
    } catch (e: Exception) {
        // Reported as well as logged, unlike the cancel send, which only logs.
        Sentry.captureException(e)
        Timber.d(e, "unexpected exception sending unlock request to wearable")
    }
}

/** Class form of [sendUnlockRequestCoroutine], run as a launch block (Java: `new SendUnlockRequestCoroutine(viewModel, null)`). */
class SendUnlockRequestCoroutine(
    private val viewModel: UnlockViewModel,
    completion: Continuation<Any?>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.sendUnlockRequestCoroutine()
}
