package app.zenvirex.core

import app.zenvirex.android.NativeNode
import app.zenvirex.android.OnlineLongPollChannelSendSecret
import app.zenvirex.android.OnlinePerformKeyExchangeRequest
import app.zenvirex.android.OnlinePerformKeyExchangeResponse
import app.zenvirex.android.NodeMethods.onlinePerformMaintenance.OnlinePerformMaintenance
import app.zenvirex.android.OnlineRecoveryLoginFinishRequest
import app.zenvirex.android.OnlineRecoveryLoginInitRequest
import app.zenvirex.android.OnlineRecoveryAuthenticatorLoginFinishResponse
import app.zenvirex.android.OnlineRecoveryLoginInitResponse
import app.zenvirex.android.ParsedNodeBridgeError
import checks.DryRunException
import concurrency.Dispatching
import errors.BridgeErrorMapping
import kotlinx.serialization.builtins.nullable

/**
 * Wraps NativeNode: each call encodes a request as JSON, sends it under the request's method name
 * and decodes any reply. A NodeBridgeException becomes the mapped exception, or an
 * IllegalStateException when no mapping matches.
 */
class NodeBridge(val node: NativeNode) {

    companion object {
        // Turns an error reply from the node into the matching exception; null when the reply is JSON null.
        @JvmStatic
        fun parseNodeBridgeError(errorJson: String): Exception? {
            // The nullable serializer lets a JSON null reply decode to null, so the caller gets
            // null instead of an exception.
            val error = JsonConfig.json.decodeFromString(ParsedNodeBridgeError.serializer().nullable, errorJson)
                ?: return null
            // A DomainError must carry shortMessage, userTitle and userDetail or the !! throws a
            // NullPointerException; a missing code becomes 0.
            return when (error.name) {
                "DomainError" -> NodeDomainException(
                    error.code ?: 0,
                    error.shortMessage!!,
                    error.userTitle!!,
                    error.userDetail!!,
                    error.requestId,
                    error.statusCode,
                )
                "DryRunError" -> DryRunException()
                "BridgeError" -> NodeBridgeException(error.message ?: "")
                else -> GenericNodeBridgeException(error.name, error.message)
            }
        }
    }

    // MARK: Long Poll Channel
    suspend fun sendLongPollChannelSecret(fbToken: ByteArray?, getAll: Boolean, channelId: ByteArray?): Unit? {
        val request = OnlineLongPollChannelSendSecret(fbToken, getAll, channelId)
        try {
            val sendableString = JsonConfig.json.encodeToString(OnlineLongPollChannelSendSecret.serializer(), request)
            node.sendMessage(sendableString, request.methodName)
            // Success is reported as null; failures arrive only as exceptions.
            return null
        } catch (e: NodeBridgeException) {
            // Errors the node reports are mapped to their specific exception where known.
            throw BridgeErrorMapping.toKnownException(e, this)
                ?: IllegalStateException("Unhandled NodeBridgeException!", e)
        }
    }


    // MARK: Key Exchange
    suspend fun performKeyExchange(serverPubkey: String): String {
        val request = OnlinePerformKeyExchangeRequest(serverPubkey)
        val response = try {
            val responseString = node.sendMessage(
                JsonConfig.json.encodeToString(OnlinePerformKeyExchangeRequest.serializer(), request),
                request.methodName,
            )
            Dispatching.yieldNow()
            JsonConfig.json.decodeFromString(OnlinePerformKeyExchangeResponse.serializer(), responseString)
        } catch (e: NodeBridgeException) {
            // Only NodeBridgeException is caught, so a decoding failure of the reply passes
            // through unmapped.
            throw BridgeErrorMapping.toKnownException(e, this)
                ?: IllegalStateException("Unhandled NodeBridgeException!", e)
        }
        return response.value
    }


    // MARK: Maintenance
    suspend fun performMaintenance(userId: ByteArray?): Unit? {
        val request = OnlinePerformMaintenance(userId)
        try {
            val sendableString = JsonConfig.json.encodeToString(OnlinePerformMaintenance.serializer(), request)
            node.sendMessage(sendableString, request.methodName)
            return null
        } catch (e: NodeBridgeException) {
            throw BridgeErrorMapping.toKnownException(e, this)
                ?: IllegalStateException("Unhandled NodeBridgeException!", e)
        }
    }

    // MARK: Recoverykey store
    suspend fun recoveryLoginFinish(recoverySeed: ByteArray, recoveryKey: ByteArray, slug: ByteArray) : OnlineRecoveryAuthenticatorLoginFinishResponse {
        // The seed must be exactly 32 bytes; the check runs before anything is sent to the node.
        if (recoverySeed.size != 32) { throw IllegalArgumentException("Invalid recoverySeed!") }
        // The request takes recoveryKey before recoverySeed, which is the reverse of this method's
        // parameter order.
        val request = OnlineRecoveryLoginFinishRequest(recoveryKey, recoverySeed, slug)
        try {
            val responseString = node.sendMessage(
                JsonConfig.json.encodeToString(OnlineRecoveryLoginFinishRequest.serializer(), request),
                request.methodName,
            )
            Dispatching.yieldNow()
            return JsonConfig.json.decodeFromString(OnlineRecoveryAuthenticatorLoginFinishResponse.serializer(), responseString)
        } catch (e: NodeBridgeException) {
            throw BridgeErrorMapping.toKnownException(e, this)
                ?: IllegalStateException("Unhandled NodeBridgeException!", e)
        }
    }

    /**
     * The identifier is not checked here and goes to the node as given.
     */
    suspend fun recoveryLoginInit(opaqueIdentifier: String) : OnlineRecoveryLoginInitResponse {
        val request = OnlineRecoveryLoginInitRequest(opaqueIdentifier)
        try {
            val responseString = node.sendMessage(
                JsonConfig.json.encodeToString(OnlineRecoveryLoginInitRequest.serializer(), request),
                request.methodName,
            )
            Dispatching.yieldNow()
            return JsonConfig.json.decodeFromString(OnlineRecoveryLoginInitResponse.serializer(), responseString)
        } catch (e: NodeBridgeException) {
            throw BridgeErrorMapping.toKnownException(e, this)
                ?: IllegalStateException("Unhandled NodeBridgeException!", e)
        }
    }

}
