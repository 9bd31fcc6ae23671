@file:UseContextualSerialization(OnlineUserConfirmationGetResponse::class)

package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseContextualSerialization

/**
 * Asks for one open user confirmation.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.onlineUserConfirmationGet.OnlineUserConfirmationGetRequest")
data class OnlineUserConfirmationGetRequest(
    val userConfirmationId: String,
) : NodeRequest<OnlineUserConfirmationGetResponse>("onlineUserConfirmationGet")
