/*
 * Holds the onlineBackupLogin reply, whose client core parameters stay a raw JSON string for later
 * decoding.
 */
package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("app.zenvirex.android.NodeMethods.onlineBackupLogin.OnlineBackupLoginResponse")
data class OnlineBackupLoginResponse(
    val clientCoreParametersJson: String,
)
