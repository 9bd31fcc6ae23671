package app.zenvirex.core

/**
 * The loaded key is sent along with sessionId to createSessionUnlock.
 */
internal suspend fun uploadBackupContinuation(repository: ClientCore, sessionId: String) {
    val k = repository.keyHelper.loadKey()
    repository.api.createSessionUnlock(sessionId, k )
}
