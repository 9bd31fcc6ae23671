/*
 * Loads the stored key and registers it with the API for a session unlock, wrapped as a class so
 * withAuth can run it.
 */
package app.zenvirex.core

import kotlin.coroutines.Continuation

internal suspend fun uploadBackupContinuation(repository: ClientCore, sessionId: String) {
    // If key loading throws, no request is sent.
    val k = repository.keyHelper.loadKey()
    repository.api.createSessionUnlock(sessionId, k )
}

/** Class form of [uploadBackupContinuation], run as a withAuth block (`withAuth(UploadBackupContinuation(repository, sessionId))`). */
internal class UploadBackupContinuation(
    private val repository: ClientCore,
    private val sessionId: String,
    completion: Continuation<Any?>? = null,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = uploadBackupContinuation(repository, sessionId)
}
