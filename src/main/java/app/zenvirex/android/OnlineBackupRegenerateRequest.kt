/*
 * Builds the input for the "onlineBackupRegenerate" call, typed to expect
 * OnlineBackupRegenerateResponse, with the same two Base64 seeds as login but no email or
 * authenticator id.
 */
package app.zenvirex.android

import app.zenvirex.serialization.Base64ByteArraySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serialized name comes from this SerialName string, not the class name.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.onlineBackupRegenerate.OnlineBackupRegenerateRequest")
data class OnlineBackupRegenerateRequest(
    @Serializable(with = Base64ByteArraySerializer::class)
    val authSeedBase64: ByteArray,
    @Serializable(with = Base64ByteArraySerializer::class)
    val backupSeedBase64: ByteArray,
): NodeRequest<OnlineBackupRegenerateResponse>("onlineBackupRegenerate")
