package app.zenvirex.android

import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The last known server time as an ISO date; null before any online call.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.getLastKnownServerTime.GetLastKnownServerTimeResponse")
data class GetLastKnownServerTimeResponse(
    @Serializable(with = DateAsIsoKSerializer::class)
    val serverTime: Date?,
)
