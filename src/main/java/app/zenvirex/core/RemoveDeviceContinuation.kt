package app.zenvirex.core

/**
 * Only the sessionId is sent, and no key is loaded.
 */
private suspend fun invoke(repository: ClientCore, sessionId: String) {
    repository.api.deleteSessionUnlock(sessionId)
}
