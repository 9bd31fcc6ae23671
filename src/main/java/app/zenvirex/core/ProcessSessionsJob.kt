/*
 * Deletes every session the API lists, one request per session.
 */
package app.zenvirex.core

internal suspend fun ClientCore.ProcessSessionsJob() {
    api.getSessions().forEach {
        api.deleteSession(it.sessionId)
    }
}
