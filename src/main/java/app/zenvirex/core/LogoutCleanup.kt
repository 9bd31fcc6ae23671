package app.zenvirex.core

import app.zenvirex.android.HeyFirebaseMessagingService

/**
 * Logs out: invalidates a transferred FCM token, removes the secret key,
 * clears the stored state and reinitializes.
 */
class LogoutCleanup(
    private val repository: ClientCore,
) {
    suspend fun run() {
        // The Firebase id is invalidated only when a token was transferred.
        if (repository.prefs.preferences.getString("transferredFcmToken", null) != null) {
            // invalidate
            HeyFirebaseMessagingService.Companion.invalidateFirebaseId()
        }

        // clear secret key from key store
        repository.keyHelper.delete()

        // reset
        repository.prefs.preferences.edit().clear().commit()
        // In-memory state is reset only after the preferences are cleared, then start(null, null)
        // reinitializes.
        repository._clientCoreStateFlow.value = null
        repository.tokenRefresher.postValue(null)

        // update! (reinit without parameters)
        repository.start(null, null)
    }
}
