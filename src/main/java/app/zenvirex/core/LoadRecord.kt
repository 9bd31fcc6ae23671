/*
 * Returns the client core proxy call result for one account.
 */
package app.zenvirex.core

class LoadRecord(
    private val repository: ClientCore,
    private val account: String,
) {
    suspend fun run() = repository.api.performClientCoreProxyCall(account)
}
