package app.zenvirex.android

import bridge.node.runtime.NodeBridgeException
import bridge.node.runtime.NodeRuntime
import io.sentry.Sentry
import kotlinx.coroutines.yield
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * Each method encodes one request, sends it with its method name and turns bridge errors into
 * exceptions.
 */
internal class NodeMethods(private val nativeNode: NativeNode) {

  /** Get a login vault. */
  suspend fun getLoginVault(loginId: String): String {
    val req = GetLoginVaultRequest(loginId)

    try {
      // The breadcrumb is added before the call, so an error report shows which request was in
      // progress.
      Sentry.addBreadcrumb(GetLoginVaultRequest::class.java.simpleName, "backend-call")
      val reqJson = NodeRuntime.json.encodeToString(req)
      val respJson = nativeNode.sendMessage(reqJson, req.methodName)
      // Returns the reply JSON as is. The methods below decode their reply and return one field of
      // it.
      return respJson
    } catch (e: NodeBridgeException) {
      // A null result from parseBridgeError becomes an IllegalStateException that keeps the bridge
      // error as its cause. A bridge error with no message throws a NullPointerException here. The
      // same handling repeats in each method below.
      throw parseBridgeError(e.message!!) ?: throw IllegalStateException("Unhandled NodeBridgeException!", e)
    }
  }

  /** Get a login's vault secret. */
  suspend fun getLoginVaultSecret(loginId: ByteArray): ByteArray {
    val req = GetLoginVaultSecretRequest(loginId)

    try {
      Sentry.addBreadcrumb(GetLoginVaultSecretRequest::class.java.simpleName, "backend-call")
      val reqJson = NodeRuntime.json.encodeToString(req)
      val respJson = nativeNode.sendMessage(reqJson, req.methodName)

      if (GetLoginVaultSecretResponse::class == Unit::class) {
        throw NullPointerException()
      } else {
        // Checks for cancellation and lets other coroutines run between the bridge reply and
        // decoding it.
        yield()
        NodeRuntime.json.decodeFromString<GetLoginVaultSecretResponse>(respJson).let { resp: GetLoginVaultSecretResponse ->
          return resp.secret
        }
      }
    } catch (e: NodeBridgeException) {
      throw parseBridgeError(e.message!!) ?: throw IllegalStateException("Unhandled NodeBridgeException!", e)
    }
  }

  /** Get a persistable state value. */
  suspend fun getPersistableState(): String {
    val req = GetPersistableStateRequest()

    try {
      Sentry.addBreadcrumb(GetPersistableStateRequest::class.java.simpleName, "backend-call")
      val reqJson = NodeRuntime.json.encodeToString(req)
      val respJson = nativeNode.sendMessage(reqJson, req.methodName)

      if (GetPersistableStateResponse::class == Unit::class) {
        throw NullPointerException()
      } else {
        yield()
        NodeRuntime.json.decodeFromString<GetPersistableStateResponse>(respJson).let { resp: GetPersistableStateResponse ->
          return resp.value
        }
      }
    } catch (e: NodeBridgeException) {
      throw parseBridgeError(e.message!!) ?: throw IllegalStateException("Unhandled NodeBridgeException!", e)
    }
  }

  /** Get the currently-established sessions. */
  suspend fun getSessions(): List<GetSessionsResponseSession> {
    val req = GetSessionsRequest()

    try {
      Sentry.addBreadcrumb(GetSessionsRequest::class.java.simpleName, "backend-call")
      val reqJson = NodeRuntime.json.encodeToString(req)
      val respJson = nativeNode.sendMessage(reqJson, req.methodName)

      if (GetSessionsResponse::class == Unit::class) {
        throw NullPointerException()
      } else {
        yield()
        NodeRuntime.json.decodeFromString<GetSessionsResponse>(respJson).let { resp: GetSessionsResponse ->
          return resp.sessions
        }
      }
    } catch (e: NodeBridgeException) {
      throw parseBridgeError(e.message!!) ?: throw IllegalStateException("Unhandled NodeBridgeException!", e)
    }
  }
}
