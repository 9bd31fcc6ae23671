package app.zenvirex.core

/**
 * Holds the factory of a retryable call on a ClientCore (ClientCore.retryHelper:
 * `RetryHelper(::ClientCoreRetryCoroutine)`); run builds the call for a core and invokes it.
 */
class RetryHelper<T>(val factory: (ClientCore) -> suspend () -> T) {
    suspend fun run(core: ClientCore): T = factory(core)()
}
