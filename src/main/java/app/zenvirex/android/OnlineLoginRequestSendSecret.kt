/*
 * Defines a serializable request carrying an auth seed as bytes, typed as NodeRequest<Unit> and
 * passing "onlineLoginRequestSendSecret" to it.
 */
package app.zenvirex.android

import app.zenvirex.serialization.Base64ByteArraySerializer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The seed is encoded by Base64ByteArraySerializer. Because it is a ByteArray in a data class, the
 * generated equals and hashCode compare the array by reference, not by contents.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.onlineLoginRequestSendSecret.OnlineLoginRequestSendSecret")
data class OnlineLoginRequestSendSecret(
    @Serializable(with = Base64ByteArraySerializer::class) val authSeedBase64: ByteArray,
) : NodeRequest<Unit>("onlineLoginRequestSendSecret")
