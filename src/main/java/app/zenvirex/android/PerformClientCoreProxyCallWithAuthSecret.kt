/*
 * Request for the node method performClientCoreProxyCallWithAuthSecret that sends a command string
 * together with an auth seed and expects a String result.
 */
package app.zenvirex.android

import app.zenvirex.serialization.Base64ByteArraySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When the request is serialized, Base64ByteArraySerializer writes authSeedBase64's raw bytes as
 * Base64 text.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.performClientCoreProxyCallWithAuthSecret.PerformClientCoreProxyCallWithAuthSecret")
data class PerformClientCoreProxyCallWithAuthSecret(
    val command: String,
    @Serializable(with = Base64ByteArraySerializer::class)
    val authSeedBase64: ByteArray
) : NodeRequest<String>("performClientCoreProxyCallWithAuthSecret")
