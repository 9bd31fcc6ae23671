package app.zenvirex.core

import kotlin.coroutines.Continuation

/**
 * Loads the stored key first, because getBackupCode needs it.
 */
private suspend fun invoke(repository: ClientCore): String? {
    val k = repository.keyHelper.loadKey()
    return repository.api.getBackupCode(k)
}

/** Class form of [invoke], run as a withAuth block (`withAuth(FetchKeyContinuation(repository))`). */
internal class FetchKeyContinuation(
    private val repository: ClientCore,
    completion: Continuation<Any?>? = null,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = invoke(repository)
}
