/*
 * Turns a serialized bridge error string into a typed exception, chosen by the payload's type
 * field.
 */
package app.zenvirex.android

import common.node.bridge.ApiException
import common.node.bridge.DryRunException
import common.node.bridge.GenericBridgeException
import common.node.bridge.NodeBridgeException
import common.node.bridge.json
import io.sentry.Sentry
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class NodeMethods(val nativeNode: NativeNode) {

    // Maps a serialized bridge error to its exception; null if the payload decodes to null.
    fun parseBridgeError(s: String): Exception? {
        // A JSON null literal yields null here, while malformed JSON throws from decodeFromString.
        val data = json.decodeFromString<ParsedNodeBridgeError?>(s) ?: return null

        // For DomainError, a missing domain, field or reason throws NullPointerException, and a
        // missing code becomes 0. Any unrecognized type falls back to GenericBridgeException with
        // its raw type and message.
        return when (data.type) {
            "BridgeError" -> NodeBridgeException(
                data.message ?: ""
            )
            "DryRunError" -> DryRunException()
            "DomainError" -> ApiException(
                data.code ?: 0,
                data.domain!!,
                data.field!!,
                data.reason!!,
                data.detail,
                data.httpStatus
            )
            else -> GenericBridgeException(data.type, data.message)
        }
    }

}
