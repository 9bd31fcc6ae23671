package app.zenvirex.core

import app.zenvirex.android.OnlineAuditlogWriteEventsRequestEvent
import kotlin.coroutines.Continuation

/**
 * Writes audit log events.
 */
class SubmitList(
    private val repository: ClientCore,
    private val currentId: String,
    private val auditlogEvents: List<OnlineAuditlogWriteEventsRequestEvent>,
    // Class form for withAuth (`withAuth(SubmitList(core, id, events, null))`).
    completion: Continuation<Any?>? = null,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = run()

    /**
     * The event list is passed as given; an empty list is not filtered here.
     */
    suspend fun run() = repository.api.onlineAuditlogWriteEvents(currentId, auditlogEvents)
}
