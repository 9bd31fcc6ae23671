package app.zenvirex.core

/**
 * Runs a client core proxy call together with the stored secret key.
 */
class StoreSecret(
    private val repository: ClientCore,
    private val account: String,
) {
    suspend fun run(): Any? {
        // The secret key is loaded on every call and passed along with account.
        val loadSecret = repository.keyHelper.loadSecret()
        return repository.api.performClientCoreProxyCallWithAuthSecret(account, loadSecret)
    }
}
