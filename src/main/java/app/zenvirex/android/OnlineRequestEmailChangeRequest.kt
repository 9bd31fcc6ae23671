/*
 * Defines the onlineRequestEmailChange node call, which sends one email string and expects no
 * result data (Unit).
 */
package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("app.zenvirex.android.NodeMethods.onlineRequestEmailChange.OnlineRequestEmailChangeRequest")
data class OnlineRequestEmailChangeRequest(val email: String) : NodeRequest<Unit>("onlineRequestEmailChange")
