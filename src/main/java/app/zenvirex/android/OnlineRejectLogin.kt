/*
 * Defines a serializable request carrying a login channel id, typed as NodeRequest<Unit> and
 * passing "onlineRejectLogin" to it.
 */
package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("app.zenvirex.android.NodeMethods.onlineLoginRequestReject.OnlineRejectLogin")
data class OnlineRejectLogin(val loginChannelId: String) : NodeRequest<Unit>("onlineRejectLogin")
