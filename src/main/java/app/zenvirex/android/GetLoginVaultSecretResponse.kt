/*
 * Reply paired with GetLoginVaultSecretRequest, holding the login vault secret as raw bytes.
 */
package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Its serial name sits under the same getLoginVaultSecret path as the request's.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.getLoginVaultSecret.GetLoginVaultSecretResponse")
data class GetLoginVaultSecretResponse(val loginVaultSecretBase64: ByteArray)
