@file:UseContextualSerialization(OnlineGetRegistrationInfoResponse::class)

package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseContextualSerialization

/**
 * Asks whether the email can register; the wrapper names the value firstName, it goes out as email.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.onlineGetRegistrationInfo.OnlineGetRegistrationInfoRequest")
data class OnlineGetRegistrationInfoRequest(
    @SerialName("email") val firstName: String,
) : NodeRequest<OnlineGetRegistrationInfoResponse>("onlineGetRegistrationInfo")
