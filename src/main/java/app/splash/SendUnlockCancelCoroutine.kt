/*
 * Sends an unlock cancel via the repository, logging and swallowing any exception.
 */
package app.splash

import timber.log.Timber

suspend fun UnlockViewModel.sendUnlockCancelCoroutine() {
    try {
        repository.value.cancelUnlock(null)
    } catch (e: Exception) {
        Timber.d(e, "unexpected exception sending unlock cancel to wearable")
    }
}
