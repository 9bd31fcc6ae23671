/*
 * Persists client core state, then syncs server time, in that order.
 */
package app.zenvirex.core

internal suspend fun ClientCore.RefreshSessionsJob() {
    persistState()
    syncServerTime()
}
