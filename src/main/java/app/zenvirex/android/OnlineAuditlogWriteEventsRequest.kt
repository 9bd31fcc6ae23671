package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Writes audit log events of one organization; the answer is ok, failure or retry.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.onlineAuditlogWriteEvents.OnlineAuditlogWriteEventsRequest")
data class OnlineAuditlogWriteEventsRequest(
    val organizationId: String,
    val events: List<@Serializable(with = OnlineAuditlogWriteEventsRequestEventSerializer::class) OnlineAuditlogWriteEventsRequestEvent>,
) : NodeRequest<AuditlogWriteResult>("onlineAuditlogWriteEvents")
