package app.zenvirex.core

/**
 * Sends the stored secret key as login secret.
 */
class SyncKeyStore(
    private val repository: ClientCore,
) {
    suspend fun run() {
        val key = repository.keyHelper.loadSecret()

        // The stored secret key is sent unchanged as the login secret.
        repository.api.sendLoginSecret(key)
    }
}
