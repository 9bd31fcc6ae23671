/*
 * Request with no payload, typed to GetSessionsResponse, that passes the method name getSessions
 * to NodeRequest.
 */
package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("app.zenvirex.android.NodeMethods.getSessions.GetSessionsRequest")
class GetSessionsRequest : NodeRequest<GetSessionsResponse>(
  "getSessions",
)
