package app.zenvirex.core

@Throws(InterruptedException::class)
internal suspend inline fun ClientCore.deleteSession(sessionId: String) = try {
    api.deleteSession(sessionId)
} catch (e: NodeDomainException) {
    // A session that is already gone counts as deleted, so repeated deletes succeed.
    if (e.code != ErrorCode.SessionNotFound.code) {
        throw e
    }
}
