/*
 * Node request carrying only a session id, sent under the method string
 * "onlineSessionUnlockDelete" with a Unit result type.
 */
package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("app.zenvirex.android.NodeMethods.onlineSessionUnlockDelete.OnlineSessionUnlockDelete")
data class OnlineSessionUnlockDelete(val sessionId: String) : NodeRequest<Unit>("onlineSessionUnlockDelete")
