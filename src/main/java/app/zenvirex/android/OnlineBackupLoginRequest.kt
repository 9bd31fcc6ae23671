/*
 * Builds the input for the "onlineBackupLogin" node call, typed to expect
 * OnlineBackupLoginResponse, with both seed byte arrays sent as Base64 text.
 */
package app.zenvirex.android

import app.zenvirex.serialization.Base64ByteArraySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName string, not the Kotlin class name, is the serialized type name, so renaming the
 * class leaves the wire format unchanged.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.onlineBackupLogin.OnlineBackupLoginRequest")
data class OnlineBackupLoginRequest(
    val email: String,
    val backupAuthenticatorId: String,
    @Serializable(with = Base64ByteArraySerializer::class)
    val authSeedBase64: ByteArray,
    @Serializable(with = Base64ByteArraySerializer::class)
    val backupSeedBase64: ByteArray,
): NodeRequest<OnlineBackupLoginResponse>("onlineBackupLogin")
