package app.zenvirex.core

import kotlin.coroutines.Continuation

/**
 * Only the sessionId is sent, and no key is loaded.
 */
private suspend fun invoke(repository: ClientCore, sessionId: String) {
    repository.api.deleteSessionUnlock(sessionId)
}

/** Class form of [invoke], run as a withAuth block (`withAuth(RemoveDeviceContinuation(repository, sessionId, null))`). */
internal class RemoveDeviceContinuation(
    private val repository: ClientCore,
    private val sessionId: String,
    completion: Continuation<Any?>? = null,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = invoke(repository, sessionId)
}
