package app.zenvirex.core

import app.zenvirex.android.NativeNode
import app.zenvirex.android.NodeMethods.onlineUserConfirmationGet.OnlineUserConfirmationGetRequest
import app.zenvirex.android.NodeMethods.onlineUserConfirmationSendResult.OnlineUserConfirmationSendResultRequest
import app.zenvirex.android.NodeMethods.onlineVerifyEmailAddress.OnlineVerifyEmailAddressRequest
import app.zenvirex.android.NodeMethods.onlineVerifyEmailAddress.OnlineVerifyEmailAddressResponse
import app.zenvirex.android.NodeMethods.performClientCoreProxyCall.PerformClientCoreProxyCall
import app.zenvirex.android.NodeMethods.performClientCoreProxyCallWithAuthSecret.PerformClientCoreProxyCallWithAuthSecret
import app.zenvirex.android.NodeMethods.setClientCoreParameters.SetClientCoreParametersRequest
import app.zenvirex.android.OnlineUserConfirmationGetResponse
import app.zenvirex.android.SetClientCoreParametersResponse
import app.proto.model.UserConfirmationResultType
import concurrency.CoroutineHelpers
import errors.remapper
import validation.nullableNotNull

/**
 * Each call encodes its request as JSON, sends it to node under the request's requestName and
 * replaces any NodeBridgeException with the exception that remapper returns.
 */
class NodeBridge(val node: NativeNode) {

    /**
     * Get the pending online user confirmation.
     */
    suspend fun getOnlineUserConfirmation(deviceOnline: String): OnlineUserConfirmationGetResponse {
        val request = OnlineUserConfirmationGetRequest(deviceOnline)
        try {
            val result = node.sendMessage(
                Json.encodeToString(OnlineUserConfirmationGetRequest.serializer(), request),
                request.requestName,
            )
            CoroutineHelpers.yieldPoint()
            return Json.decodeFromString(OnlineUserConfirmationGetResponse.serializer(), result).nullableNotNull()
        } catch (e: NodeBridgeException) {
            // When remapper returns null, an IllegalStateException wrapping the original is thrown
            // instead, so a NodeBridgeException is never rethrown unchanged by these methods.
            // Exceptions of other types are not caught here and propagate as they are.
            throw e.remapper(this)
                ?: throw IllegalStateException("Unhandled NodeBridgeException!", e)
        }
    }

    /**
     * Send the result of an online user confirmation.
     */
    suspend fun sendOnlineUserConfirmationResult(deviceOnline: String, confirmationResult: UserConfirmationResultType) {
        val request = OnlineUserConfirmationSendResultRequest(deviceOnline, confirmationResult)
        try {
            // The node's reply is not read here; a NodeBridgeException is the only failure this
            // method handles.
            node.sendMessage(
                Json.encodeToString(OnlineUserConfirmationSendResultRequest.serializer(), request),
                request.requestName,
            )
        } catch (e: NodeBridgeException) {
            throw e.remapper(this)
                ?: throw IllegalStateException("Unhandled NodeBridgeException!", e)
        }
    }

    /**
     * Initialize an online email address verification.
     */
    suspend fun verifyOnlineEmailAddress(email: String): String {
        val request = OnlineVerifyEmailAddressRequest(email)
        try {
            val result = node.sendMessage(
                Json.encodeToString(OnlineVerifyEmailAddressRequest.serializer(), request),
                request.requestName,
            )
            CoroutineHelpers.yieldPoint()
            return Json.decodeFromString(OnlineVerifyEmailAddressResponse.serializer(), result).nullableNotNull().result
        } catch (e: NodeBridgeException) {
            throw e.remapper(this)
                ?: throw IllegalStateException("Unhandled NodeBridgeException!", e)
        }
    }

    suspend fun performClientCoreProxyCall(
        request: String,
    ): String {
        // From here on `request` names the wrapper, which shadows the string parameter of the same
        // name.
        val request= PerformClientCoreProxyCall(request)
        try {
            val result = node.sendMessage(
                Json.encodeToString(PerformClientCoreProxyCall.serializer(), request),
                request.requestName,
            )
            // The reply is returned undecoded and without a yieldPoint, so the caller has to parse
            // it.
            return result
        } catch (e: NodeBridgeException) {
            throw e.remapper(this)
                ?: throw IllegalStateException("Unhandled NodeBridgeException!", e)
        }
    }

    suspend fun performClientCoreProxyCallWithAuthSecret(
        request: String,
        authSecret: ByteArray,
    ): String {
        // The wrapper takes authSecret first and the request second, the reverse of this method's
        // parameter order.
        val request= PerformClientCoreProxyCallWithAuthSecret(authSecret, request)
        try {
            val result = node.sendMessage(
                Json.encodeToString(PerformClientCoreProxyCallWithAuthSecret.serializer(), request),
                request.requestName,
            )
            return result
        } catch (e: NodeBridgeException) {
            throw e.remapper(this)
                ?: throw IllegalStateException("Unhandled NodeBridgeException!", e)
        }
    }

    /**
     * Set client core parameters.
     */
    suspend fun setClientCoreParameters(parameters: String): SetClientCoreParametersResponse {
        val request = SetClientCoreParametersRequest(parameters)
        try {
            val result = node.sendMessage(
                Json.encodeToString(SetClientCoreParametersRequest.serializer(), request),
                request.requestName,
            )
            CoroutineHelpers.yieldPoint()
            return Json.decodeFromString(SetClientCoreParametersResponse.serializer(), result).nullableNotNull()
        } catch (e: NodeBridgeException) {
            throw e.remapper(this)
                ?: throw IllegalStateException("Unhandled NodeBridgeException!", e)
        }
    }
}
