/*
 * Serializable request that sends a command string to the node method performClientCoreProxyCall
 * and expects a String result.
 */
package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("app.zenvirex.android.NodeMethods.performClientCoreProxyCall.PerformClientCoreProxyCall")
data class PerformClientCoreProxyCall(
    val command: String
) : NodeRequest<String>("performClientCoreProxyCall")
