package errors

import app.zenvirex.core.NodeBridge
import app.zenvirex.core.NodeBridgeException

/**
 * Turns the error a request's reply carries into the exception the app handles: the message is the
 * ParsedNodeBridgeError JSON, parsed by NodeBridge.parseNodeBridgeError; null when it is JSON null.
 * The second argument is the bridge that sent the request.
 */
object NodeBridgeErrors {
    @JvmStatic
    fun toException(e: NodeBridgeException, bridge: Any?): Exception? =
        NodeBridge.parseNodeBridgeError(e.message ?: "null")

    @JvmStatic
    fun mapError(e: NodeBridgeException, bridge: Any?): Exception? = toException(e, bridge)

    @JvmStatic
    fun toKnownException(e: NodeBridgeException, bridge: Any?): Exception? = toException(e, bridge)
}

typealias BridgeErrorMapping = NodeBridgeErrors

fun NodeBridgeException.remapper(bridge: Any?): Exception? = NodeBridgeErrors.toException(this, bridge)

fun NodeBridgeException.toPlatformException(bridge: Any?): Exception? = NodeBridgeErrors.toException(this, bridge)

fun mapBridgeException(e: NodeBridgeException, bridge: Any?): Exception? = NodeBridgeErrors.toException(e, bridge)

fun mapNodeBridgeException(e: NodeBridgeException, bridge: Any?): Exception? = NodeBridgeErrors.toException(e, bridge)
