/*
 * Defines a serializable request carrying one session id, typed as NodeRequest<Unit> and passing
 * "onlineDeleteSession" to it.
 */
package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * In polymorphic serialization, kotlinx.serialization writes the SerialName string as the type
 * discriminator instead of the class name.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.onlineDeleteSession.OnlineDeleteSessionRequest")
data class OnlineDeleteSessionRequest(val sessionId: String) :
    NodeRequest<Unit>("onlineDeleteSession")
