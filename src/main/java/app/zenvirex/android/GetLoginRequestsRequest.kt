/*
 * A serializable request with no fields that passes "getLoginRequests" to NodeRequest and declares
 * GetLoginRequestsResponse as its reply type.
 */
package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("app.zenvirex.android.NodeMethods.getLoginRequests.GetLoginRequestsRequest")
class GetLoginRequestsRequest : NodeRequest<GetLoginRequestsResponse>("getLoginRequests")
