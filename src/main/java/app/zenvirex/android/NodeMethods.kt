package app.zenvirex.android

import io.sentry.Sentry
import kotlinx.serialization.encodeToString
import app.zenvirex.core.NodeBridgeException
import app.zenvirex.core.NodeJson as JsonFormat
import app.zenvirex.core.method
import app.zenvirex.core.sendMessage

/**
 * Every method here follows one shape: build the request, leave a breadcrumb, send it as JSON with
 * its method name, and translate bridge failures.
 */
class NodeMethods(@JvmField val nativeNode: NativeNode) {
	// The bridge's error mapping (NodeBridge.parseNodeBridgeError).
	private fun parseBridgeError(errorJson: String) = app.zenvirex.core.NodeBridge.parseNodeBridgeError(errorJson)

	suspend fun onlineRequestEmailChange(newSubdomain: String) {
		val reqObject = OnlineRequestEmailChangeRequest(newSubdomain)
		try {
			// Added before sending, so the breadcrumb is present even when the call fails. Only
			// the request class name is recorded, not its fields.
			Sentry.addBreadcrumb(
				OnlineRequestEmailChangeRequest::class.java.simpleName,
				"backend-call"
			)
			nativeNode.sendMessage(JsonFormat.json.encodeToString(reqObject), reqObject.method)
		} catch (e: NodeBridgeException) {
			// Relies on bridge errors always carrying a message. A null message throws here before
			// reaching either rethrow.
			val errorMessage = e.message!!
			// Known errors are rethrown as their parsed exception. Anything unrecognised falls
			// through, keeping the original as cause.
			parseBridgeError(errorMessage)?.let { throw it }
			throw IllegalStateException("Unhandled NodeBridgeException!", e)
		}
	}

	suspend fun onlineSessionUnlockCreate(
		password: String,
		validation_ticket: ByteArray
	) {
		val reqObject = OnlineSessionUnlockCreate(password, validation_ticket)
		try {
			Sentry.addBreadcrumb(
				OnlineSessionUnlockCreate::class.java.simpleName,
				"backend-call"
			)
			nativeNode.sendMessage(JsonFormat.json.encodeToString(reqObject), reqObject.method)
		} catch (e: NodeBridgeException) {
			val errorMessage = e.message!!
			parseBridgeError(errorMessage)?.let { throw it }
			throw IllegalStateException("Unhandled NodeBridgeException!", e)
		}
	}

	suspend fun onlineSessionUnlockDelete(password: String) {
		val reqObject = OnlineSessionUnlockDelete(password)
		try {
			Sentry.addBreadcrumb(
				OnlineSessionUnlockDelete::class.java.simpleName,
				"backend-call"
			)
			nativeNode.sendMessage(JsonFormat.json.encodeToString(reqObject), reqObject.method)
		} catch (e: NodeBridgeException) {
			val errorMessage = e.message!!
			parseBridgeError(errorMessage)?.let { throw it }
			throw IllegalStateException("Unhandled NodeBridgeException!", e)
		}
	}

	suspend fun onlineSetPreferredLocale(locale: String) {
		val reqObject = OnlineSetPreferredLocale(locale)
		try {
			Sentry.addBreadcrumb(OnlineSetPreferredLocale::class.java.simpleName, "backend-call")
			nativeNode.sendMessage(JsonFormat.json.encodeToString(reqObject), reqObject.method)
		} catch (e: NodeBridgeException) {
			val errorMessage = e.message!!
			parseBridgeError(errorMessage)?.let { throw it }
			throw IllegalStateException("Unhandled NodeBridgeException!", e)
		}
	}
}
