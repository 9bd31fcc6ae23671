package app.zenvirex.android

import app.zenvirex.serialization.Base64ByteArraySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Asks for the vault secrets; the answer is the raw VaultSecretsState JSON.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.getLoginVaultSecret.GetLoginVaultSecretsRequest")
data class GetLoginVaultSecretsRequest(
    @Serializable(with = Base64ByteArraySerializer::class) val authSeedBase64: ByteArray,
) : NodeRequest<String>("getLoginVaultSecret")
