package app.zenvirex.core

import app.zenvirex.android.NativeNode
import app.zenvirex.android.NodeRequest
import async.Suspension
import errors.NodeBridgeErrors
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.yield
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * NativeNode.sendMessage as the bridge calls it: sends the request JSON under the method name and
 * suspends until the reply (or the error) arrives.
 */
suspend fun NativeNode.sendMessage(json: String, methodName: String): String =
    suspendCoroutineUninterceptedOrReturn { continuation: Continuation<Any?> ->
        sendMessage(json, methodName, Suspension.of(continuation))
    } as String

/** The Json the bridge encodes requests and decodes replies with. */
object NodeJson {
    @JvmStatic
    val json: Json get() = JsonConfig.json
}

val NodeBridge.nodeJson: Json get() = JsonConfig.json

val NodeBridge.json: Json get() = JsonConfig.json

/**
 * Sends a request, yields, and decodes the reply into the request's reply type (the reply of a
 * NodeRequest<Unit> is not read). A NodeBridgeException becomes the mapped exception.
 */
internal suspend inline fun <reified R : NodeRequest<T>, reified T> NodeBridge.sendRequest(request: R): T {
    try {
        val reply = node.sendMessage(JsonConfig.json.encodeToString(serializer<R>(), request), request.name)
        @Suppress("UNCHECKED_CAST")
        if (T::class == Unit::class) return Unit as T
        yield()
        return JsonConfig.json.decodeFromString(serializer<T>(), reply)
    } catch (e: NodeBridgeException) {
        throw NodeBridgeErrors.toException(e, this) ?: IllegalStateException("Unhandled NodeBridgeException!", e)
    }
}

/** The method string of a request (its `name`), under the names the bridge reads it by. */
val NodeRequest<*>.requestName: String get() = name

val NodeRequest<*>.methodName: String get() = name

val NodeRequest<*>.method: String get() = name

/** getPersistableState under the name ClientCore.persistState calls it by. */
suspend fun NodeBridge.get_persistable_state(): String? = getPersistableState()

/** getLastKnownServerTime under the name ClientCore.syncServerTime calls it by. */
suspend fun NodeBridge.get_last_known_server_time(): java.util.Date? = getLastKnownServerTime()
