package app.zenvirex.android

import io.sentry.Sentry
import kotlinx.coroutines.yield
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import node.bridge.core.NodeBridgeException
import node.bridge.core.NodeJson

public class NodeMethods(@JvmField val nativeNode: NativeNode) {

    public suspend fun onlineBackupLogin(
        username: String,
        password: String,
        backupSeed: ByteArray,
        deviceSeed: ByteArray,
    ): String {
        // The seed must be exactly 32 bytes. The check runs before anything is sent, so a wrong
        // length ends in IllegalArgumentException with no bridge call.
        require(backupSeed.size == 32) { "Invalid backupSeed!" }

        val request1 = OnlineBackupLoginRequest(username, password, deviceSeed, backupSeed)
        val response1 = try {
            // Only the request class name is recorded, so no username or password reaches the
            // breadcrumb.
            Sentry.addBreadcrumb(OnlineBackupLoginRequest::class.java.simpleName, "backend-call")
            val requestJson = NodeJson.json.encodeToString(request1)
            val responseJson = nativeNode.sendMessage(requestJson, request1.messageType)
            // yield() throws CancellationException if the caller was cancelled while the bridge
            // call ran, so a cancelled caller never has the response decoded or returned.
            yield()
            NodeJson.json.decodeFromString<OnlineBackupLoginResponse>(responseJson)
        } catch (exception: NodeBridgeException) {
            // parseBridgeError maps the bridge message to a typed exception. When it returns null,
            // the failure is wrapped in IllegalStateException with the original as cause. JSON
            // decode errors are not caught and propagate unchanged.
            throw parseBridgeError(exception.message!!)
                ?: IllegalStateException("Unhandled NodeBridgeException!", exception)
        }

        return response1.seed
    }

    public suspend fun onlineBackupRegenerate(
        backupSeed: ByteArray,
        recoverySeed: ByteArray,
    ): String {
        require(recoverySeed.size == 32) { "Invalid recoverySeed" }

        val request1 = OnlineBackupRegenerateRequest(backupSeed, recoverySeed)
        val response1 = try {
            Sentry.addBreadcrumb(OnlineBackupRegenerateRequest::class.java.simpleName, "backend-call")
            val requestJson = NodeJson.json.encodeToString(request1)
            val responseJson = nativeNode.sendMessage(requestJson, request1.messageType)
            yield()
            NodeJson.json.decodeFromString<OnlineBackupRegenerateResponse>(responseJson)
        } catch (exception: NodeBridgeException) {
            throw parseBridgeError(exception.message!!)
                ?: IllegalStateException("Unhandled NodeBridgeException!", exception)
        }

        return response1.seed
    }

    /**
     * No response is decoded. The call completes once sendMessage returns without throwing.
     */
    public suspend fun onlineCancelEmailChange() {
        val request1 = OnlineCancelEmailChange()
        try {
            Sentry.addBreadcrumb(OnlineCancelEmailChange::class.java.simpleName, "backend-call")
            val requestJson = NodeJson.json.encodeToString(request1)
            nativeNode.sendMessage(requestJson, request1.messageType)
        } catch (exception: NodeBridgeException) {
            throw parseBridgeError(exception.message!!)
                ?: IllegalStateException("Unhandled NodeBridgeException!", exception)
        }
    }

    public suspend fun onlineCreateReferrer(
        referrerCode: String,
    ): String {
        val request1 = OnlineCreateReferrerRequest(referrerCode)
        val response1 = try {
            Sentry.addBreadcrumb(OnlineCreateReferrerRequest::class.java.simpleName, "backend-call")
            val requestJson = NodeJson.json.encodeToString(request1)
            val responseJson = nativeNode.sendMessage(requestJson, request1.messageType)
            yield()
            NodeJson.json.decodeFromString<OnlineCreateReferrerResponse>(responseJson)
        } catch (exception: NodeBridgeException) {
            throw parseBridgeError(exception.message!!)
                ?: IllegalStateException("Unhandled NodeBridgeException!", exception)
        }

        return response1.userId
    }

}
