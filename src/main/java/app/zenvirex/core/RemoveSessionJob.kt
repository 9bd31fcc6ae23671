/*
 * Cancels the pending unlock request for one session through the API.
 */
package app.zenvirex.core

internal suspend fun ClientCore.RemoveSessionJob(sessionId: String) {
    api.onlineCancelRequestSessionUnlock(sessionId)
}
