/*
 * A serializable request with no fields that passes "getAuthenticators" to NodeRequest and
 * declares GetAuthenticatorsResponse as its reply type.
 */
package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("app.zenvirex.android.NodeMethods.getAuthenticators.GetAuthenticatorsRequest")
class GetAuthenticatorsRequest : NodeRequest<GetAuthenticatorsResponse>("getAuthenticators")
