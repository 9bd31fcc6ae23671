/*
 * Carries the seeds and recovery parameters for the node method onlineRecoveryRegenerate, both
 * seeds written as Base64 strings, with the reply typed as OnlineAuthenticatorRegenerateResponse.
 */
package app.zenvirex.android

import app.zenvirex.serialization.Base64ByteArraySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * In serialized output this type is identified by the serial name below rather than by its Kotlin
 * class name.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.onlineRecoveryRegenerate.OnlineRecoveryRegenerateRequest")
data class OnlineRecoveryRegenerateRequest(
    @Serializable(with = Base64ByteArraySerializer::class)
    val authSeedBase64: ByteArray,
    @Serializable(with = Base64ByteArraySerializer::class)
    val recoverySeedBase64: ByteArray,
    @Serializable(with = RecoveryParametersSerializer::class) val recoveryParameters: RecoveryParameters,
) : NodeRequest<OnlineAuthenticatorRegenerateResponse>("onlineRecoveryRegenerate")
