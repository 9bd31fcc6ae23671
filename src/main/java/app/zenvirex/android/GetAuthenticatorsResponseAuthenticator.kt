/*
 * Holds one authenticator's id and device type as a kotlinx.serialization serializable value.
 */
package app.zenvirex.android

import kotlinx.serialization.Serializable

@Serializable
data class GetAuthenticatorsResponseAuthenticator(
    val id: String,
    val deviceType: String
)
