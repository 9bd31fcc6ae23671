package app.zenvirex.core

/**
 * Modifies the session, then persists the state.
 */
class RefreshSession(
    private val repository: ClientCore,
    private val currentUserId: String,
    private val old: String,
) {
    suspend fun run() {
        // The state is persisted only if modifySession returns without throwing.
        repository.api.modifySession(currentUserId, old)

        // persist the updated state
        repository.persistState()
    }
}
