package app.zenvirex.core

import app.zenvirex.android.NativeNode
import app.zenvirex.android.NodeMethods.onlineBackupLogin.OnlineBackupLoginRequest
import app.zenvirex.android.NodeMethods.onlineBackupLogin.OnlineBackupLoginResponse
import app.zenvirex.android.NodeMethods.onlineBackupRegenerate.OnlineBackupRegenerateRequest
import app.zenvirex.android.NodeMethods.onlineBackupRegenerate.OnlineBackupRegenerateResponse
import app.zenvirex.android.NodeMethods.onlineCancelRequestSessionUnlock.OnlineCancelRequestSessionUnlock
import app.zenvirex.android.NodeMethods.onlineCreateReferrer.OnlineCreateReferrerRequest
import app.zenvirex.android.NodeMethods.onlineCreateReferrer.OnlineCreateReferrerResponse
import app.zenvirex.android.NodeMethods.onlineCreateRefreshedClientCoreParameters.OnlineCreateRefreshedClientCoreParametersRequest
import app.zenvirex.android.OnlineCreateRefreshedClientCoreParametersResponse
import coroutine.coroutineCheckpoint
import errors.mapNodeBridgeException
import validation.ensureValid

// Suspending calls that serialize requests, send them to the native node and decode the replies.
class NodeBridge(val node: NativeNode) {

    suspend fun onlineBackupLogin(
        login: String,
        backupSeed: ByteArray,
        loginSecret: ByteArray,
    ): String = try {
        // Any backupSeed that is not exactly 32 bytes throws IllegalArgumentException before
        // anything reaches the node. That exception is not a NodeBridgeException, so the catch
        // below lets it through unmapped.
        require(backupSeed.size == 32) { "Invalid backupSeed!" }
        val request = OnlineBackupLoginRequest(
            login = login,
            loginSecret = loginSecret,
            backupSeed = backupSeed,
        )
        val requestStr = json.encodeToString(OnlineBackupLoginRequest.serializer(), request)
        val responseStr = node.sendMessage(requestStr, request.requestName)
        // This runs after the node has replied but before decoding, so if it throws, the reply is
        // dropped undecoded.
        coroutineCheckpoint()
        val response = json.decodeFromString(OnlineBackupLoginResponse.serializer(), responseStr)
        // expectedResult is read only after ensureValid returns normally.
        response.ensureValid()
        response.expectedResult
    } catch (e: NodeBridgeException) {
        // Known node errors are rethrown as their specific exception.
        throw mapNodeBridgeException(e, this) ?: IllegalStateException("Unhandled NodeBridgeException!", e)
    }

    suspend fun onlineBackupRegenerate(
        backupSeed: ByteArray,
        recoverySeed: ByteArray,
    ): String = try {
        // The rule here matches backupSeed in onlineBackupLogin: only a 32-byte recoverySeed gets
        // past this point to the node.
        require(recoverySeed.size == 32) { "Invalid recoverySeed" }
        val request = OnlineBackupRegenerateRequest(
            backupSeed = backupSeed,
            recoverySeed = recoverySeed,
        )
        val requestStr = json.encodeToString(OnlineBackupRegenerateRequest.serializer(), request)
        val responseStr = node.sendMessage(requestStr, request.requestName)
        coroutineCheckpoint()
        val response = json.decodeFromString(OnlineBackupRegenerateResponse.serializer(), responseStr)
        response.ensureValid()
        response.expectedResult
    } catch (e: NodeBridgeException) {
        // Node errors that the mapper does not recognise become an IllegalStateException that
        // keeps the original as its cause.
        throw mapNodeBridgeException(e, this) ?: IllegalStateException("Unhandled NodeBridgeException!", e)
    }

    suspend fun onlineCancelRequestSessionUnlock(
        sessionId: String,
    ): Unit = try {
        val request = OnlineCancelRequestSessionUnlock(
            sessionId = sessionId,
        )
        val requestStr = json.encodeToString(OnlineCancelRequestSessionUnlock.serializer(), request)
        val responseStr = node.sendMessage(requestStr, request.requestName)
    } catch (e: NodeBridgeException) {
        throw mapNodeBridgeException(e, this) ?: IllegalStateException("Unhandled NodeBridgeException!", e)
    }

    suspend fun onlineCreateReferrer(
        referrer: String,
    ): String = try {
        val request = OnlineCreateReferrerRequest(
            referrer = referrer,
        )
        val requestStr = json.encodeToString(OnlineCreateReferrerRequest.serializer(), request)
        val responseStr = node.sendMessage(requestStr, request.requestName)
        coroutineCheckpoint()
        val response = json.decodeFromString(OnlineCreateReferrerResponse.serializer(), responseStr)
        response.ensureValid()
        response.expectedResult
    } catch (e: NodeBridgeException) {
        throw mapNodeBridgeException(e, this) ?: IllegalStateException("Unhandled NodeBridgeException!", e)
    }

    /**
     * The request has no fields, so its serialized form carries only what the request type itself
     * defines.
     */
    suspend fun onlineCreateRefreshedClientCoreParameters(
    ): OnlineCreateRefreshedClientCoreParametersResponse = try {
        val request = OnlineCreateRefreshedClientCoreParametersRequest(
        )
        val requestStr = json.encodeToString(OnlineCreateRefreshedClientCoreParametersRequest.serializer(), request)
        val responseStr = node.sendMessage(requestStr, request.requestName)
        coroutineCheckpoint()
        val response = json.decodeFromString(OnlineCreateRefreshedClientCoreParametersResponse.serializer(), responseStr)
        response.ensureValid()
        // The whole validated response is returned here rather than a single field, unlike the
        // other calls.
        response
    } catch (e: NodeBridgeException) {
        throw mapNodeBridgeException(e, this) ?: IllegalStateException("Unhandled NodeBridgeException!", e)
    }

}
