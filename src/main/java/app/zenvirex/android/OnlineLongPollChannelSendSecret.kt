/*
 * Request body for the node method onlineLongPollChannelSendSecret, carrying a public key, a
 * registration flag and an auth seed, with Unit as its response type.
 */
package app.zenvirex.android

import app.zenvirex.serialization.Base64ByteArraySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both byte arrays are written through Base64ByteArraySerializer, and the SerialName fixes the
 * serialized type name whatever the Kotlin class is called.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.onlineLongPollChannelSendSecret.OnlineLongPollChannelSendSecret")
data class OnlineLongPollChannelSendSecret(
    @Serializable(with = Base64ByteArraySerializer::class)
    val publicKeyBase64: ByteArray,
    val isRegistration: Boolean,
    @Serializable(with = Base64ByteArraySerializer::class)
    val authSeedBase64: ByteArray,
) : NodeRequest<Unit>("onlineLongPollChannelSendSecret")
