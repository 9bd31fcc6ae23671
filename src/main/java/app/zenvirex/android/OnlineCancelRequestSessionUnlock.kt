package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Declines the pending unlock request of a session; no result.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.onlineCancelRequestSessionUnlock.OnlineCancelRequestSessionUnlock")
data class OnlineCancelRequestSessionUnlock(
    val sessionId: String,
) : NodeRequest<Unit>("onlineCancelRequestSessionUnlock")
