package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response for `onlinePerformKeyExchange`.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.onlinePerformKeyExchange.OnlinePerformKeyExchangeResponse")
data class OnlinePerformKeyExchangeResponse(
    val sas: String,
)
