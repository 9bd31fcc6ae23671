/*
 * Declares the serializable result of onlineCreateReferrer, which holds a single referrerId
 * string.
 */
package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name fixes the encoded type name no matter how this Kotlin class is named.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.onlineCreateReferrer.OnlineCreateReferrerResponse")
data class OnlineCreateReferrerResponse(
    val referrerId: String
)
