/*
 * Holds the getAuthenticators reply as a list of authenticator entries, encoded under the fixed
 * serial name below.
 */
package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("app.zenvirex.android.NodeMethods.getAuthenticators.GetAuthenticatorsResponse")
data class GetAuthenticatorsResponse(
    val authenticators: List<GetAuthenticatorsResponseAuthenticator>,
)
