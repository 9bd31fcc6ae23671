package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The verification result.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.onlineVerifyEmailAddress.OnlineVerifyEmailAddressResponse")
data class OnlineVerifyEmailAddressResponse(
    val result: String,
)
