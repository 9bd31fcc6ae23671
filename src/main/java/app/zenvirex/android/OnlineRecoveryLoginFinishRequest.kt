/*
 * Models the onlineRecoveryLoginFinish request, which carries three seed byte arrays; the
 * serializer for its response type is looked up in the serializers module at runtime.
 */
@file:UseContextualSerialization(OnlineRecoveryAuthenticatorLoginFinishResponse::class)

package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseContextualSerialization

/**
 * The method-name argument matches the middle segment of the serial name.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.onlineRecoveryLoginFinish.OnlineRecoveryLoginFinishRequest")
data class OnlineRecoveryLoginFinishRequest(
    val authSeedBase64: ByteArray,
    val recoverySeedBase64: ByteArray,
    val backupSeedBase64: ByteArray,
) : NodeRequest<OnlineRecoveryAuthenticatorLoginFinishResponse>("onlineRecoveryLoginFinish")
