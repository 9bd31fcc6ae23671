/*
 * Deletes a session through the API and treats an already missing session as success.
 * DeleteSessionCoroutine wraps that call as a no-argument suspend lambda.
 */
package app.zenvirex.core

import kotlin.coroutines.Continuation

@Throws(InterruptedException::class)
internal suspend inline fun ClientCore.deleteSession(sessionId: String) = try {
    api.deleteSession(sessionId)
} catch (e: NodeDomainException) {
    // Only SessionNotFound is swallowed, yielding Unit. Any other error code is rethrown.
    if (e.code != ErrorCode.SessionNotFound.code) {
        throw e
    }
    Unit
}

/** Class form of [deleteSession], run as a withAuth block (`withAuth(DeleteSessionCoroutine(core, sessionId, null))`). */
internal class DeleteSessionCoroutine(
    private val core: ClientCore,
    private val sessionId: String,
    completion: Continuation<Any?>? = null,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = core.deleteSession(sessionId)
}
