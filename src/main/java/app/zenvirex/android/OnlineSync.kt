/*
 * Node request for method "onlineSync"; fcmMessageId is nullable, so a sync can be requested
 * without one.
 */
package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("app.zenvirex.android.NodeMethods.onlineSync.OnlineSync")
data class OnlineSync(val fcmMessageId: String?) : NodeRequest<Unit>("onlineSync")
