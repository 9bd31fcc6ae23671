package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Start code given at registration: the authenticator name and its secret.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.onlineRegister.StartCodeInfo")
data class StartCodeInfo(
    val startCodeAuthenticatorName: String,
    val startCodeSecret: String,
)
