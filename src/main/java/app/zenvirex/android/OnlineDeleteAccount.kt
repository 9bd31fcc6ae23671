package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Deletes the account; no result.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.onlineDeleteAccount.OnlineDeleteAccount")
class OnlineDeleteAccount : NodeRequest<Unit>("onlineDeleteAccount")
