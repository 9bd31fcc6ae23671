package app.zenvirex.core

/**
 * Writes audit log events.
 */
class SubmitList(
    private val repository: ClientCore,
    private val currentId: String,
    private val auditlogEvents: List<AuditlogEvent>,
) {
    /**
     * The event list is passed as given; an empty list is not filtered here.
     */
    suspend fun run() = repository.api.onlineAuditlogWriteEvents(currentId, auditlogEvents)
}
