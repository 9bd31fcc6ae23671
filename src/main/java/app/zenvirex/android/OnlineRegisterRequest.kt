@file:UseContextualSerialization(OnlineRegisterResponse::class)

package app.zenvirex.android

import app.zenvirex.serialization.Base64ByteArraySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseContextualSerialization

/**
 * Both seeds serialize as Base64 strings; referrerId is optional, so callers may pass null, and so
 * is startCodeInfo (NodeBridge.register passes it for an organization's start code).
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.onlineRegister.OnlineRegisterRequest")
data class OnlineRegisterRequest(
    val email: String,
    @Serializable(with = Base64ByteArraySerializer::class)
    val authSeedBase64: ByteArray,
    @Serializable(with = Base64ByteArraySerializer::class)
    val backupSeedBase64: ByteArray,
    val referrerId: String?,
    val startCodeInfo: StartCodeInfo? = null,
) : NodeRequest<OnlineRegisterResponse>("onlineRegister")
