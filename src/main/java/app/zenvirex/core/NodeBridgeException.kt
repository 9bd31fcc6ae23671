package app.zenvirex.core

/**
 * The error a request's reply carries (NativeNode resumes the caller with InvalidArgumentException
 * holding the ParsedNodeBridgeError JSON); the bridge catches it under these names.
 */
typealias NodeBridgeException = InvalidArgumentException

typealias NodeError = InvalidArgumentException

/** An error reply whose name the bridge does not know: its name and stack. */
typealias GenericNodeBridgeException = NodeInternalException
