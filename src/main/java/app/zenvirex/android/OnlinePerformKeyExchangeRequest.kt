package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request `onlinePerformKeyExchange` for the given login channel; the
 * answer carries the SAS.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.onlinePerformKeyExchange.OnlinePerformKeyExchangeRequest")
data class OnlinePerformKeyExchangeRequest(
    val loginChannelId: String,
) : NodeRequest<OnlinePerformKeyExchangeResponse>("onlinePerformKeyExchange")
