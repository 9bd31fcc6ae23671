package core

import app.zenvirex.core.NodeBridge

/**
 * Parses the ParsedNodeBridgeError JSON of an "error" event into its exception (NodeBridge's parser).
 */
object NodeExceptions {
    @JvmStatic
    fun parse(errorJson: String): Exception? = NodeBridge.parseNodeBridgeError(errorJson)
}
