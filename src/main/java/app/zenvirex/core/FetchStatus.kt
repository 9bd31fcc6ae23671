package app.zenvirex.core

/**
 * Returns the result of `api.verifyOnlineEmailAddress(...)`.
 */
class FetchStatus(
    private val repository: ClientCore,
    private val account: String,
) {
    /**
     * The api result is returned as is, with no checks or state changes.
     */
    suspend fun run() = repository.api.verifyOnlineEmailAddress(account)
}
