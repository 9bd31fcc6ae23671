/*
 * Holds the authenticatorId string from the node's onlineRecoveryRegenerate response.
 */
package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized under its fixed serial name.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.onlineRecoveryRegenerate.OnlineAuthenticatorRegenerateResponse")
data class OnlineAuthenticatorRegenerateResponse(
    val authenticatorId: String,
)
