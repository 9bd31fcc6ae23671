package app.zenvirex.core

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import timber.log.Timber

/**
 * Waits up to 2500 ms for the login to complete; a timeout is only logged.
 */
class LoginTimeoutWatcher(
    private val repository: ClientCore,
) {
    suspend fun run() {
        try {
            // The wait is cancelled after 2500 ms and the timeout is swallowed, so run returns
            // normally either way.
            withTimeout(2500L) {
                repository.api.waitForLoginCompletion()
            }
        } catch (e: TimeoutCancellationException) {
            Timber.d("Timeout waiting for login to complete")
        }
    }
}
