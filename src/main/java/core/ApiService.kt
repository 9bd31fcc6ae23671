package core

import app.zenvirex.android.NativeNode
import app.zenvirex.android.NodeMethods.onlineDeleteAccount.OnlineDeleteAccount
import app.zenvirex.android.OnlineDeleteSessionRequest
import app.zenvirex.android.NodeMethods.onlineGetRegistrationInfo.OnlineGetRegistrationInfoRequest
import app.zenvirex.android.OnlineRejectLogin
import app.zenvirex.android.OnlineLoginRequestSendSecret
import app.zenvirex.android.OnlineLoginRequestWaitForCompletion
import app.zenvirex.android.OnlineGetRegistrationInfoResponse
import async.CoroutineHelpers
import bridge.NodeBridgeErrors
import validation.ParcelChecks

// Suspend calls that send requests to the native node: deleting the account and a session,
// fetching registration info, and rejecting or completing logins.
class ApiService(val node: NativeNode) {
    suspend fun deleteAccount(): Unit {
        // NodeBridgeException
        val message = OnlineDeleteAccount()
        try {
            val messageJson = JsonConfig.json.encodeToString(
                serializer = OnlineDeleteAccount.Companion.serializer(),
                value = message
            )
            val resultJson = this.node.sendMessage(messageJson, message.requestName)
            // The reply is discarded, and the cast only checks that it is a String. A non-String
            // reply throws ClassCastException, which the catch below does not handle.
            @Suppress("UNUSED_VARIABLE")
            val result = resultJson as String
        } catch (e: NodeBridgeException) {
            // toException may return null for an error it does not map. That case is rethrown as
            // IllegalStateException with the bridge error as its cause, so no NodeBridgeException
            // escapes these methods.
            throw NodeBridgeErrors.toException(e, this@ApiService) ?: throw IllegalStateException(
                "Unhandled NodeBridgeException!",
                e
            )
        }
    }

    suspend fun deleteSession(sessionId: String): Unit {
        // NodeBridgeException
        val message = OnlineDeleteSessionRequest(sessionId = sessionId)
        try {
            val messageJson = JsonConfig.json.encodeToString(
                serializer = OnlineDeleteSessionRequest.Companion.serializer(),
                value = message
            )
            val resultJson = this.node.sendMessage(messageJson, message.requestName)
            @Suppress("UNUSED_VARIABLE")
            val result = resultJson as String
        } catch (e: NodeBridgeException) {
            throw NodeBridgeErrors.toException(e, this@ApiService) ?: throw IllegalStateException(
                "Unhandled NodeBridgeException!",
                e
            )
        }
    }

    suspend fun getRegistrationInfo(id: String): OnlineGetRegistrationInfoResponse {
        // NodeBridgeException
        val message = OnlineGetRegistrationInfoRequest(firstName = id)
        val parcel = try {
            val messageJson = JsonConfig.json.encodeToString(
                serializer = OnlineGetRegistrationInfoRequest.Companion.serializer(),
                value = message
            )
            val resultJson = this.node.sendMessage(messageJson, message.requestName)
            val result = resultJson as String
            CoroutineHelpers.yieldNow()
            // A malformed reply makes decoding throw here. Only NodeBridgeException is caught, so
            // that error reaches the caller without going through NodeBridgeErrors.
            JsonConfig.json.decodeFromString(
                deserializer = OnlineGetRegistrationInfoResponse.Companion.serializer(),
                string = result
            )
        } catch (e: NodeBridgeException) {
            throw NodeBridgeErrors.toException(e, this@ApiService) ?: throw IllegalStateException(
                "Unhandled NodeBridgeException!",
                e
            )
        }
        // This check runs outside the try, so its failure is not converted by NodeBridgeErrors.
        // The response is returned only if it passes.
        ParcelChecks.verifyParcelable(parcel)
        return parcel
    }

    suspend fun rejectLogin(requestId: String): Unit {
        // NodeBridgeException
        val message = OnlineRejectLogin(requestId = requestId)
        try {
            val messageJson = JsonConfig.json.encodeToString(
                serializer = OnlineRejectLogin.Companion.serializer(),
                value = message
            )
            val resultJson = this.node.sendMessage(messageJson, message.requestName)
            @Suppress("UNUSED_VARIABLE")
            val result = resultJson as String
        } catch (e: NodeBridgeException) {
            throw NodeBridgeErrors.toException(e, this@ApiService) ?: throw IllegalStateException(
                "Unhandled NodeBridgeException!",
                e
            )
        }
    }

    /**
     * The bytes are sent unchanged as scrambledSecret, and this method does no scrambling itself.
     */
    suspend fun sendLoginSecret(secret: ByteArray): Unit {
        // NodeBridgeException
        val message = OnlineLoginRequestSendSecret(scrambledSecret = secret)
        try {
            val messageJson = JsonConfig.json.encodeToString(
                serializer = OnlineLoginRequestSendSecret.Companion.serializer(),
                value = message
            )
            val resultJson = this.node.sendMessage(messageJson, message.requestName)
            @Suppress("UNUSED_VARIABLE")
            val result = resultJson as String
        } catch (e: NodeBridgeException) {
            throw NodeBridgeErrors.toException(e, this@ApiService) ?: throw IllegalStateException(
                "Unhandled NodeBridgeException!",
                e
            )
        }
    }

    /**
     * This method takes no arguments. It returns once the node answers the wait request, and the
     * answer's content is ignored.
     */
    suspend fun waitForLoginCompletion(): Unit {
        // NodeBridgeException
        val message = OnlineLoginRequestWaitForCompletion()
        try {
            val messageJson = JsonConfig.json.encodeToString(
                serializer = OnlineLoginRequestWaitForCompletion.Companion.serializer(),
                value = message
            )
            val resultJson = this.node.sendMessage(messageJson, message.requestName)
            @Suppress("UNUSED_VARIABLE")
            val result = resultJson as String
        } catch (e: NodeBridgeException) {
            throw NodeBridgeErrors.toException(e, this@ApiService) ?: throw IllegalStateException(
                "Unhandled NodeBridgeException!",
                e
            )
        }
    }

}
