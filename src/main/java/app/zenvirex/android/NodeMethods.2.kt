package app.zenvirex.android

import common.node.bridge.ApiException
import common.node.bridge.DryRunException
import common.node.bridge.GenericBridgeException
import common.node.bridge.NodeBridgeException
import common.node.bridge.json
import io.sentry.Sentry
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * Each method encodes its request, sends it over nativeNode tagged with its messageType, and
 * rethrows bridge failures as typed exceptions.
 */
class NodeMethods(val nativeNode: NativeNode) {

    suspend fun onlineSync(input: String) {
        val bridgeRequest = OnlineSync(input)

        try {
            Sentry.addBreadcrumb(OnlineSync::class.java.simpleName, "backend-call")
            val requestJson = json.encodeToString(bridgeRequest)
            nativeNode.sendMessage(requestJson, bridgeRequest.messageType)
        } catch (e: NodeBridgeException) {
            // The exception message must hold a serialized error. A payload decoding to null falls
            // back to IllegalStateException wrapping the original, and malformed JSON throws from
            // the decoder instead.
            throw parseBridgeError(e.message!!) ?: IllegalStateException(
                "Unhandled NodeBridgeException!",
                e
            )
        }
    }

    suspend fun onlineVerifyEmailAddress(input: String) {
        val bridgeRequest = OnlineVerifyEmailAddress(input)

        try {
            Sentry.addBreadcrumb(OnlineVerifyEmailAddress::class.java.simpleName, "backend-call")
            val requestJson = json.encodeToString(bridgeRequest)
            nativeNode.sendMessage(requestJson, bridgeRequest.messageType)
        } catch (e: NodeBridgeException) {
            throw parseBridgeError(e.message!!) ?: IllegalStateException(
                "Unhandled NodeBridgeException!",
                e
            )
        }
    }

    // Maps a serialized bridge error to its exception; null if the payload decodes to null.
    fun parseBridgeError(s: String): Exception? {
        val data = json.decodeFromString<ParsedNodeBridgeError?>(s) ?: return null

        // A DomainError missing domain, field or reason throws NullPointerException, while a
        // missing code becomes 0. A BridgeError without a message gets "". Unknown types keep
        // their type name and message.
        return when (data.type) {
            "BridgeError" -> NodeBridgeException(
                data.message ?: ""
            )
            "DryRunError" -> DryRunException()
            "DomainError" -> ApiException(
                data.code ?: 0,
                data.domain!!,
                data.field!!,
                data.reason!!,
                data.detail,
                data.httpStatus
            )
            else -> GenericBridgeException(data.type, data.message)
        }
    }

    suspend fun performClientCoreProxyCall(input: String): String {
        val bridgeRequest = PerformClientCoreProxyCall(input)

        // The reply from sendMessage is returned unchanged, whereas onlineSync and
        // onlineVerifyEmailAddress discard it.
        val bridgeResult: String = try {
            Sentry.addBreadcrumb(PerformClientCoreProxyCall::class.java.simpleName, "backend-call")
            val requestJson = json.encodeToString(bridgeRequest)
            nativeNode.sendMessage(requestJson, bridgeRequest.messageType)
        } catch (e: NodeBridgeException) {
            throw parseBridgeError(e.message!!) ?: IllegalStateException(
                "Unhandled NodeBridgeException!",
                e
            )
        }

        return bridgeResult
    }

    suspend fun performClientCoreProxyCallWithAuthSecret(
        input: String,
        authSecret: ByteArray
    ): String {
        val bridgeRequest = PerformClientCoreProxyCallWithAuthSecret(input, authSecret)

        val bridgeResult: String = try {
            // The breadcrumb holds only the class name, never the input or authSecret.
            Sentry.addBreadcrumb(
                PerformClientCoreProxyCallWithAuthSecret::class.java.simpleName,
                "backend-call",
            )
            val requestJson = json.encodeToString(bridgeRequest)
            nativeNode.sendMessage(requestJson, bridgeRequest.messageType)
        } catch (e: NodeBridgeException) {
            throw parseBridgeError(e.message!!) ?: IllegalStateException(
                "Unhandled NodeBridgeException!",
                e
            )
        }

        return bridgeResult
    }

}
