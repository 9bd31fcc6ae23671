package app.zenvirex.android

import bridge.node.common.NodeBridgeException
import bridge.node.common.json
import io.sentry.Sentry
import kotlinx.coroutines.yield
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class NodeMethods(
    val nativeNode: NativeNode
) {
    /**
     * Sends the long-poll channel secret request through the native node.
     * Errors reported by the node are mapped by [parseBridgeError].
     */
    suspend fun onlineLongPollChannelSendSecret(
        offeringDeviceId: ByteArray,
        encryptedResponse: Boolean,
        receivedPakePublicKey: ByteArray
    ) {
        try {
            // The breadcrumb records only the request class name, never the keys or IDs.
            Sentry.addBreadcrumb(OnlineLongPollChannelSendSecret::class.java.simpleName, "backend-call")

            val request = OnlineLongPollChannelSendSecret(
                offeringDeviceId,
                encryptedResponse,
                receivedPakePublicKey
            )

            nativeNode.sendMessage(
                json.encodeToString(request),
                request.id
            )
        } catch (error: NodeBridgeException) {
            // A null result means parseBridgeError does not recognise the message, so the original
            // exception is kept as the cause.
            when (
                val exception = parseBridgeError(error.message!!)
            ) {
                null -> throw IllegalStateException("Unhandled NodeBridgeException!", error)
                else -> throw exception
            }
        }
    }

    /**
     * Sends the key exchange request through the native node and returns the
     * public key from its response.
     */
    suspend fun onlinePerformKeyExchange(
        bundle: String
    ): String {
        try {
            Sentry.addBreadcrumb(OnlinePerformKeyExchangeRequest::class.java.simpleName, "backend-call")

            val request = OnlinePerformKeyExchangeRequest(bundle)
            val message = nativeNode.sendMessage(
                json.encodeToString(request),
                request.id
            )
            yield()
            val response =
                json.decodeFromString<OnlinePerformKeyExchangeResponse>(message)
            return response.publicKey
        } catch (error: NodeBridgeException) {
            when (
                val exception = parseBridgeError(error.message!!)
            ) {
                null -> throw IllegalStateException("Unhandled NodeBridgeException!", error)
                else -> throw exception
            }
        }
    }

    /**
     * Sends the recovery login finish request through the native node.
     * The recovery seed must be 32 bytes long.
     */
    suspend fun onlineRecoveryLoginFinish(
        recoverySeed: ByteArray,
        ocrpCredentialFinish: ByteArray,
        serverLoginStartResult: ByteArray
    ): OnlineRecoveryAuthenticatorLoginFinishResponse {
        // Checked before the breadcrumb and the node call, so a seed of the wrong length never
        // reaches the node.
        if (recoverySeed.size != 32) {
            throw IllegalArgumentException("Invalid recoverySeed!")
        }

        try {
            Sentry.addBreadcrumb(OnlineRecoveryLoginFinishRequest::class.java.simpleName, "backend-call")

            // Arguments are positional, and their order here differs from this method's
            // parameters, so keep it when editing.
            val request = OnlineRecoveryLoginFinishRequest(
                ocrpCredentialFinish,
                recoverySeed,
                serverLoginStartResult
            )
            val message = nativeNode.sendMessage(
                json.encodeToString(request),
                request.id
            )
            // If the calling coroutine was cancelled while the node replied, yield throws here and
            // the response is never decoded.
            yield()
            // The decode target type is inferred from the method's return type.
            return json
                .decodeFromString(message)
        } catch (error: NodeBridgeException) {
            when (
                val exception = parseBridgeError(error.message!!)
            ) {
                null -> throw IllegalStateException("Unhandled NodeBridgeException!", error)
                else -> throw exception
            }
        }
    }

}
