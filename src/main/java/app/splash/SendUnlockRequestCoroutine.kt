package app.splash

import io.sentry.Sentry
import timber.log.Timber

suspend fun UnlockViewModel.sendUnlockRequestCoroutine() {
    try {
        repository.value.requestUnlock(sessionId)
    } catch (e: Exception) {
        Sentry.captureException(e)
        Timber.d(e, "unexpected exception sending unlock request to wearable")
    }
}
