package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The answer of onlineAuditlogWriteEvents; on the wire "ok", "failure" or "retry".
 */
@Serializable
enum class AuditlogWriteResult {
    @SerialName("ok") Ok,
    @SerialName("failure") Failure,
    @SerialName("retry") RetryLater,
}
