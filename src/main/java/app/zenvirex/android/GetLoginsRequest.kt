package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Asks for the login vault unless it is still at latestCommitId; the answer is the raw LoginVaultState JSON or null.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.getLoginVault.GetLoginsRequest")
data class GetLoginsRequest(
    val latestCommitId: String?,
) : NodeRequest<String>("getLoginVault")
