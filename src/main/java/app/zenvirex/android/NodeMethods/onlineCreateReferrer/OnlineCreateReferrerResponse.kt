package app.zenvirex.android.NodeMethods.onlineCreateReferrer

import kotlinx.serialization.Serializable

/**
 * The key is referrerId and it is required, so decoding fails when it is absent.
 */
@Serializable
data class OnlineCreateReferrerResponse(
    val referrerId: String
)
