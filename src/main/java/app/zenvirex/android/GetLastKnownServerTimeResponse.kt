package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The last known server time in epoch milliseconds.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.getLastKnownServerTime.GetLastKnownServerTimeResponse")
data class GetLastKnownServerTimeResponse(
    val serverTime: Long,
)
