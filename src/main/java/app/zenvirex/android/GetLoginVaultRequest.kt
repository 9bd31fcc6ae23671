/*
 * A request for the login vault that carries the latest commit id and declares a raw String as its
 * reply type.
 */
package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * latestCommitId may be null, but it has no default, so kotlinx.serialization still expects the
 * key when decoding.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.getLoginVault.GetLoginVaultRequest")
data class GetLoginVaultRequest(
    val latestCommitId: String?,
) : NodeRequest<String>("getLoginVault")
