package app.zenvirex.core

/**
 * Returns whatever onlineCreateReferrer returns; errors are not caught here.
 */
internal suspend fun ClientCore.SendStringJob(sessionId: String) = api.onlineCreateReferrer(sessionId)
