/*
 * Holds the getLoginRequests reply, in which each login request arrives as a plain string.
 */
package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("app.zenvirex.android.NodeMethods.getLoginRequests.GetLoginRequestsResponse")
data class GetLoginRequestsResponse(
    val loginRequests: List<String>,
)
