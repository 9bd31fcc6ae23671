package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// For requests that return unit
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.onlineVerifyEmailAddress.OnlineVerifyEmailAddress")
data class OnlineVerifyEmailAddress(
    val token: String
) : NodeRequest<Unit>("onlineVerifyEmailAddress")
