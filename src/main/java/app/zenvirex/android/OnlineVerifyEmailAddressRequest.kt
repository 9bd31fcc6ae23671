package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Verifies the email address with the token from the link.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.onlineVerifyEmailAddress.OnlineVerifyEmailAddressRequest")
data class OnlineVerifyEmailAddressRequest(
    val token: String,
) : NodeRequest<OnlineVerifyEmailAddressResponse>("onlineVerifyEmailAddress")
