package app.zenvirex.core

import app.zenvirex.android.NativeNode
import app.zenvirex.android.NodeMethods.getBackupCode.GetBackupCodeRequest
import app.zenvirex.android.NodeMethods.getBackupCode.GetBackupCodeResponse
import app.zenvirex.android.NodeMethods.getLastKnownServerTime.GetLastKnownServerTimeRequest
import app.zenvirex.android.NodeMethods.getLastKnownServerTime.GetLastKnownServerTimeResponse
import app.zenvirex.android.NodeMethods.getLoginRequests.GetLoginRequestsRequest
import app.zenvirex.android.NodeMethods.getLoginRequests.GetLoginRequestsResponse
import app.zenvirex.android.NodeMethods.getLoginVaultSecrets.GetLoginVaultSecretsRequest
import app.zenvirex.android.NodeMethods.getLogins.GetLoginsRequest
import app.zenvirex.android.NodeMethods.getPersistableState.GetPersistableStateRequest
import app.zenvirex.android.NodeMethods.getPersistableState.GetPersistableStateResponse
import errors.mapBridgeException
import scheduling.afterNodeCall

/**
 * Each call encodes a typed request with nodeJson and sends it under that request's methodName.
 * Most calls then decode the reply into the matching response type.
 */
class NodeBridge(val node: NativeNode) {
    suspend fun getBackupCode(a: ByteArray): String? {
        val request = GetBackupCodeRequest(a)
        try {
            val body = nodeJson.encodeToString(GetBackupCodeRequest.serializer(), request)
            val reply = node.sendMessage(body, request.methodName)
            // This runs only after sendMessage has returned and before decoding, so a decode
            // failure still comes after it, while a send failure skips it.
            afterNodeCall()
            return nodeJson.decodeFromString(GetBackupCodeResponse.serializer(), reply).backupCode
        } catch (e: NodeBridgeException) {
            // mapBridgeException may return null, and then the original exception is wrapped so it
            // is never swallowed. Only NodeBridgeException is mapped here; anything else thrown
            // inside the try passes through unchanged.
            throw mapBridgeException(e, this) ?: IllegalStateException("Unhandled NodeBridgeException!", e)
        }
    }

    suspend fun getLastKnownServerTime(): Long {
        val request = GetLastKnownServerTimeRequest()
        try {
            val body = nodeJson.encodeToString(GetLastKnownServerTimeRequest.serializer(), request)
            val reply = node.sendMessage(body, request.methodName)
            afterNodeCall()
            return nodeJson.decodeFromString(GetLastKnownServerTimeResponse.serializer(), reply).serverTime
        } catch (e: NodeBridgeException) {
            throw mapBridgeException(e, this) ?: IllegalStateException("Unhandled NodeBridgeException!", e)
        }
    }

    suspend fun getLoginRequests(): Map<String, String>? {
        val request = GetLoginRequestsRequest()
        try {
            val body = nodeJson.encodeToString(GetLoginRequestsRequest.serializer(), request)
            val reply = node.sendMessage(body, request.methodName)
            afterNodeCall()
            val response = nodeJson.decodeFromString(GetLoginRequestsResponse.serializer(), reply)
            return response?.loginRequests
        } catch (e: NodeBridgeException) {
            throw mapBridgeException(e, this) ?: IllegalStateException("Unhandled NodeBridgeException!", e)
        }
    }

    /**
     * Unlike the decoding methods, this returns the reply string as it is and never calls
     * afterNodeCall.
     */
    suspend fun getLoginVaultSecrets(s: ByteArray): String? {
        val request = GetLoginVaultSecretsRequest(s)
        try {
            val body = nodeJson.encodeToString(GetLoginVaultSecretsRequest.serializer(), request)
            // the raw reply is returned undecoded
            return node.sendMessage(body, request.methodName)
        } catch (e: NodeBridgeException) {
            throw mapBridgeException(e, this) ?: IllegalStateException("Unhandled NodeBridgeException!", e)
        }
    }

    /**
     * Same pattern as getLoginVaultSecrets: the raw reply is returned and afterNodeCall is not
     * run.
     */
    suspend fun getLogins(u: String?): String? {
        val request = GetLoginsRequest(u)
        try {
            val body = nodeJson.encodeToString(GetLoginsRequest.serializer(), request)
            // the raw reply is returned undecoded
            return node.sendMessage(body, request.methodName)
        } catch (e: NodeBridgeException) {
            throw mapBridgeException(e, this) ?: IllegalStateException("Unhandled NodeBridgeException!", e)
        }
    }

    suspend fun getPersistableState(): String? {
        val request = GetPersistableStateRequest()
        try {
            val body = nodeJson.encodeToString(GetPersistableStateRequest.serializer(), request)
            val reply = node.sendMessage(body, request.methodName)
            afterNodeCall()
            return nodeJson.decodeFromString(GetPersistableStateResponse.serializer(), reply).state
        } catch (e: NodeBridgeException) {
            throw mapBridgeException(e, this) ?: IllegalStateException("Unhandled NodeBridgeException!", e)
        }
    }
}
