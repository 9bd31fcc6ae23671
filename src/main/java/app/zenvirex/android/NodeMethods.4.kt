package app.zenvirex.android

import app.zenvirex.shared.NodeBridgeException
import app.zenvirex.shared.Serialization
import io.sentry.Sentry
import kotlinx.coroutines.yield
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

// Suspend calls into the native node backend; bridge errors are mapped by parseBridgeError.
class NodeMethods(val nativeNode: NativeNode) {

    suspend fun ensureEventEmitter() {
        try {
            val ensureEventEmitter = OnlineEnsureEventEmitter()
            // The breadcrumb is added before the call, so a crash inside sendMessage is recorded
            // with the request class name.
            Sentry.addBreadcrumb(
                OnlineEnsureEventEmitter::class.java.simpleName, "backend-call"
            )
            val request = Serialization.json.encodeToString(ensureEventEmitter)
            // The reply is ignored here, so there is no decode step and no yield before returning.
            nativeNode.sendMessage(request, ensureEventEmitter.type)
            return
        } catch (e: NodeBridgeException) {
            // Assumes every NodeBridgeException carries a message; parseBridgeError gets that text
            // and returns null when it does not recognise it.
            val bridgeError = parseBridgeError(e.message!!)
            if (bridgeError != null) {
                throw bridgeError
            } else {
                // Unrecognised bridge errors are rethrown as IllegalStateException, keeping the
                // original exception as the cause.
                throw IllegalStateException("Unhandled NodeBridgeException!", e)
            }
        }
    }

    suspend fun getAccountState(): AccountState {
        try {
            val getAccountStateRequest = GetAccountStateRequest()
            Sentry.addBreadcrumb(
                GetAccountStateRequest::class.java.simpleName, "backend-call"
            )
            val request =
                Serialization.json.encodeToString(getAccountStateRequest)
            val getAccountStateReply = nativeNode.sendMessage(
                request, getAccountStateRequest.type
            )
            // yield() checks for cancellation, so a reply that arrives after the caller was
            // cancelled is dropped before decoding.
            yield()
            return Serialization.json.decodeFromString<AccountState>(getAccountStateReply)
        } catch (e: NodeBridgeException) {
            val bridgeError = parseBridgeError(e.message!!)
            if (bridgeError != null) {
                throw bridgeError
            } else {
                throw IllegalStateException("Unhandled NodeBridgeException!", e)
            }
        }
    }

    suspend fun getAuthenticators(): List<GetAuthenticatorsResponseAuthenticator> {
        return try {
            val getAuthenticatorsRequest = GetAuthenticatorsRequest()
            Sentry.addBreadcrumb(
                GetAuthenticatorsRequest::class.java.simpleName, "backend-call"
            )
            val requestBody = Serialization.json.encodeToString(
                getAuthenticatorsRequest
            )
            val getAuthenticatorsReply = nativeNode.sendMessage(
                requestBody, getAuthenticatorsRequest.type
            )
            yield()
            // Only NodeBridgeException is caught, so decoding errors from a malformed reply reach
            // the caller unchanged.
            val getAuthenticatorsResponse = Serialization.json.decodeFromString<GetAuthenticatorsResponse>(
                getAuthenticatorsReply
            )
            getAuthenticatorsResponse.authenticators
        } catch (e: NodeBridgeException) {
            val bridgeError = parseBridgeError(e.message!!)
            if (bridgeError != null) {
                throw bridgeError
            } else {
                throw IllegalStateException("Unhandled NodeBridgeException!", e)
            }
        }
    }

    suspend fun getLoginRequests(): List<String>? {
        return try {
            val getLoginRequestsRequest = GetLoginRequestsRequest()
            Sentry.addBreadcrumb(
                GetLoginRequestsRequest::class.java.simpleName, "backend-call"
            )
            val requestBody = Serialization.json.encodeToString(
                getLoginRequestsRequest
            )
            val getLoginRequestsReply = nativeNode.sendMessage(
                requestBody, getLoginRequestsRequest.type
            )
            yield()
            val getLoginRequestsResponse = Serialization.json.decodeFromString<GetLoginRequestsResponse>(
                getLoginRequestsReply
            )
            // The result is null when loginRequests is null in the decoded response.
            getLoginRequestsResponse?.loginRequests
        } catch (e: NodeBridgeException) {
            val bridgeError = parseBridgeError(e.message!!)
            if (bridgeError != null) {
                throw bridgeError
            } else {
                throw IllegalStateException("Unhandled NodeBridgeException!", e)
            }
        }
    }

}
