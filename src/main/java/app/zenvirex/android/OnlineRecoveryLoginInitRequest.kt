/*
 * Models the onlineRecoveryLoginInit request, which carries only the user's email; the serializer
 * for its response type is resolved contextually at runtime.
 */
@file:UseContextualSerialization(OnlineRecoveryLoginInitResponse::class)

package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseContextualSerialization

/**
 * The type argument names the expected response, the same type that the file-level contextual
 * annotation covers.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.onlineRecoveryLoginInit.OnlineRecoveryLoginInitRequest")
data class OnlineRecoveryLoginInitRequest(
    val email: String,
) : NodeRequest<OnlineRecoveryLoginInitResponse>("onlineRecoveryLoginInit")
