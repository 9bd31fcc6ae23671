package app.zenvirex.android.NodeMethods.onlineCreateReferrer

import app.zenvirex.android.NodeRequest
import kotlinx.serialization.Serializable

/**
 * The referrer field is serialized under that name, so renaming it changes the key.
 */
@Serializable
data class OnlineCreateReferrerRequest(
    val referrer: String
) : NodeRequest<OnlineCreateReferrerResponse>("onlineCreateReferrer")
