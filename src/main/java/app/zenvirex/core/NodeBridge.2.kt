package app.zenvirex.core

import app.zenvirex.android.NativeNode
import app.zenvirex.android.NodeMethods.onlineRecoveryRegenerate.OnlineAuthenticatorRegenerateResponse
import app.zenvirex.android.NodeMethods.onlineRecoveryRegenerate.OnlineRecoveryRegenerateRequest
import app.zenvirex.android.NodeMethods.onlineRegister.OnlineRegisterRequest
import app.zenvirex.android.NodeMethods.onlineRegister.StartCodeInfo
import app.zenvirex.android.NodeMethods.onlineSessionUnlockCreate.OnlineSessionUnlockCreate
import app.zenvirex.android.NodeMethods.onlineSessionUnlockDelete.OnlineSessionUnlockDelete
import app.zenvirex.android.NodeMethods.onlineSetPreferredLocale.OnlineSetPreferredLocale
import app.zenvirex.android.NodeMethods.onlineSync.OnlineSync
import app.zenvirex.android.OnlineRegisterResponse
import app.zenvirex.android.RecoveryParameters
import errors.NodeBridgeErrors
import util.CoroutineHelpers

/**
 * Each call encodes a request to JSON, sends it to the native node under a method name, and
 * converts node errors into bridge errors.
 */
internal class NodeBridge(private val node: NativeNode) {

    suspend fun regenerateRecovery(
        token: String,
        authKey: ByteArray,
        recoverySeed: ByteArray,
        iterations: Int,
        memory: Int,
        parallelism: Int,
        salt: ByteArray
    ): String {
        // The seed must be exactly 32 bytes. Any other length throws IllegalArgumentException
        // before the node is contacted.
        require(recoverySeed.size == 32) {
            "Invalid recoverySeed"
        }

        // RecoveryParameters takes parallelism first, unlike this method's own parameter order, so
        // keep the positions aligned when editing either signature.
        val recoveryParameters = RecoveryParameters(parallelism, iterations, memory, salt)

        val request = OnlineRecoveryRegenerateRequest(
            authenticatorToken = token,
            authKey = authKey,
            recoverySeed = recoverySeed,
            recoveryParameters = recoveryParameters
        )

        val response = try {
            val inputJson = NodeJson.json.encodeToString(OnlineRecoveryRegenerateRequest.serializer(), request)
            val responseJson = node.sendMessage(inputJson, "onlineRecoveryRegenerate")
            // Suspends once more before the response is parsed
            CoroutineHelpers.checkpoint()
            NodeJson.json.decodeFromString(OnlineAuthenticatorRegenerateResponse.serializer(), responseJson)
        } catch (exception: NodeError) {
            // Only NodeError is translated. An error that mapError returns null for is wrapped, so
            // the original stays as the cause. Encoding and decoding failures pass through
            // untouched.
            throw NodeBridgeErrors.mapError(exception, this)
                ?: IllegalStateException("Unhandled NodeBridgeException!", exception)
        }

        // Only the new recovery code is passed back from the reply.
        return response.recoveryCode
    }

    suspend fun register(
        token: String,
        authKey: ByteArray,
        recoverySeed: ByteArray,
        userName: String,
        startCodeAuthenticatorName: String?,
        startCodeSecret: String?
    ): OnlineRegisterResponse {

        val startCodeInfo = startCodeAuthenticatorName?.let {
            // A start code needs both values. A name with a null secret throws
            // NullPointerException here, and a secret without a name is dropped.
            StartCodeInfo(it, startCodeSecret!!)
        }

        val request = OnlineRegisterRequest(
            token,
            authKey,
            recoverySeed,
            userName,
            startCodeInfo
        )

        val response = try {
            val inputJson = NodeJson.json.encodeToString(OnlineRegisterRequest.serializer(), request)
            val responseJson = node.sendMessage(inputJson, request.requestName)
            // Suspends once more before the response is parsed
            CoroutineHelpers.checkpoint()
            NodeJson.json.decodeFromString(OnlineRegisterResponse.serializer(), responseJson)
        } catch (exception: NodeError) {
            throw NodeBridgeErrors.mapError(exception, this)
                ?: IllegalStateException("Unhandled NodeBridgeException!", exception)
        }

        return response
    }

    suspend fun createSessionUnlock(token: String, authKey: ByteArray) {

        val request = OnlineSessionUnlockCreate(
            authKey,
            token
        )

        try {
            val inputJson = NodeJson.json.encodeToString(OnlineSessionUnlockCreate.serializer(), request)
            // The reply is never read, so returning without a NodeError counts as success.
            node.sendMessage(inputJson, request.requestName)
        } catch (exception: NodeError) {
            throw NodeBridgeErrors.mapError(exception, this)
                ?: IllegalStateException("Unhandled NodeBridgeException!", exception)
        }
    }

    suspend fun deleteSessionUnlock(token: String) {

        val request = OnlineSessionUnlockDelete(
            token
        )

        try {
            val inputJson = NodeJson.json.encodeToString(OnlineSessionUnlockDelete.serializer(), request)
            node.sendMessage(inputJson, request.requestName)
        } catch (exception: NodeError) {
            throw NodeBridgeErrors.mapError(exception, this)
                ?: IllegalStateException("Unhandled NodeBridgeException!", exception)
        }
    }

    suspend fun setPreferredLocale(locale: String) {

        val request = OnlineSetPreferredLocale(
            locale
        )

        try {
            val inputJson = NodeJson.json.encodeToString(OnlineSetPreferredLocale.serializer(), request)
            node.sendMessage(inputJson, request.requestName)
        } catch (exception: NodeError) {
            throw NodeBridgeErrors.mapError(exception, this)
                ?: IllegalStateException("Unhandled NodeBridgeException!", exception)
        }
    }

    suspend fun sync(token: String, authKey: ByteArray) {

        val request = OnlineSync(
            authKey,
            token
        )

        try {
            val inputJson = NodeJson.json.encodeToString(OnlineSync.serializer(), request)
            node.sendMessage(inputJson, request.requestName)
        } catch (exception: NodeError) {
            throw NodeBridgeErrors.mapError(exception, this)
                ?: IllegalStateException("Unhandled NodeBridgeException!", exception)
        }
    }

}
