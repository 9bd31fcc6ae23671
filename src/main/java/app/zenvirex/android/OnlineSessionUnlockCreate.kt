/*
 * Node request that creates a session unlock from a session id and seed bytes, with a Unit result
 * type.
 */
package app.zenvirex.android

import app.zenvirex.serialization.Base64ByteArraySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("app.zenvirex.android.NodeMethods.onlineSessionUnlockCreate.OnlineSessionUnlockCreate")
data class OnlineSessionUnlockCreate(
  val sessionId: String,
  @Serializable(with = Base64ByteArraySerializer::class) val authSeedBase64: ByteArray
) : NodeRequest<Unit>("onlineSessionUnlockCreate")
