/*
 * Request carrying an auth seed whose type parameter ties its reply to
 * GetLoginVaultSecretResponse.
 */
package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name fixes how this type is named when serialized; the constructor hands the method
 * name getLoginVaultSecret to NodeRequest.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.getLoginVaultSecret.GetLoginVaultSecretRequest")
data class GetLoginVaultSecretRequest(val authSeedBase64: ByteArray) :
  NodeRequest<GetLoginVaultSecretResponse>(
    "getLoginVaultSecret",
  )
