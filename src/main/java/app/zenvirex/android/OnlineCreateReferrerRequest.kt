/*
 * Declares a serializable request for the onlineCreateReferrer node method that carries one
 * referrer string and is typed to expect an OnlineCreateReferrerResponse.
 */
package app.zenvirex.android

import app.zenvirex.android.NodeRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("app.zenvirex.android.NodeMethods.onlineCreateReferrer.OnlineCreateReferrerRequest")
data class OnlineCreateReferrerRequest(
    val referrer: String
) : NodeRequest<OnlineCreateReferrerResponse>("onlineCreateReferrer")
