package app.zenvirex.android

import bridge.node.common.JsonSupport
import bridge.node.common.NodeBridgeException
import io.sentry.Sentry
import kotlinx.serialization.serializer

/**
 * Each method follows the same sequence: build the request, leave a breadcrumb, serialize it, send
 * it through nativeNode, and translate bridge errors. Only NodeBridgeException is translated;
 * serialization and other exceptions propagate unchanged.
 */
class NodeMethods(val nativeNode: NativeNode) {

    public suspend fun onlineDeleteSession(sessionId: String) {
        return try {
            val request = OnlineDeleteSessionRequest(
                sessionId = sessionId
            )

            // Only the request's class name goes into the breadcrumb, so the session id never
            // reaches Sentry.
            Sentry.addBreadcrumb(request::class.java.simpleName, "backend-call")

            // The serializer is resolved through the shared json's serializersModule, so
            // contextual serializers registered there apply.
            val serializer = JsonSupport.json.serializersModule.serializer<OnlineDeleteSessionRequest>()
            val serialized = JsonSupport.json.encodeToString(serializer, request)

            // The request id is sent alongside the payload.
            val response = nativeNode.sendMessage(serialized, request.id)

            // A Unit result carries nothing to decode
            if (Unit::class == Unit::class) {
                return
            }

            val deserializer = JsonSupport.json.serializersModule.serializer<Unit>()
            JsonSupport.json.decodeFromString(deserializer, response)

        } catch (exception: NodeBridgeException) {
            // A non-null parse result is rethrown as the typed error. Null means the message was
            // not recognised, so it is wrapped in an IllegalStateException that keeps the bridge
            // exception as its cause.
            val errorMessage = parseBridgeError(exception.message!!)
            if (errorMessage != null) {
                throw errorMessage
            } else {
                throw IllegalStateException("Unhandled NodeBridgeException!", exception)
            }
        }
    }

    public suspend fun onlineLoginRequestReject(sessionId: String) {
        return try {
            val request = OnlineRejectLogin(
                sessionId = sessionId
            )

            Sentry.addBreadcrumb(request::class.java.simpleName, "backend-call")

            val serializer = JsonSupport.json.serializersModule.serializer<OnlineRejectLogin>()
            val serialized = JsonSupport.json.encodeToString(serializer, request)

            val response = nativeNode.sendMessage(serialized, request.id)

            // A Unit result carries nothing to decode
            if (Unit::class == Unit::class) {
                return
            }

            val deserializer = JsonSupport.json.serializersModule.serializer<Unit>()
            JsonSupport.json.decodeFromString(deserializer, response)

        } catch (exception: NodeBridgeException) {
            val errorMessage = parseBridgeError(exception.message!!)
            if (errorMessage != null) {
                throw errorMessage
            } else {
                throw IllegalStateException("Unhandled NodeBridgeException!", exception)
            }
        }
    }

    public suspend fun onlineLoginRequestSendSecret(secret: ByteArray) {
        return try {
            val request = OnlineLoginRequestSendSecret(
                secret = secret
            )

            // The secret bytes stay out of the breadcrumb; only the class name is recorded.
            Sentry.addBreadcrumb(request::class.java.simpleName, "backend-call")

            val serializer = JsonSupport.json.serializersModule.serializer<OnlineLoginRequestSendSecret>()
            val serialized = JsonSupport.json.encodeToString(serializer, request)

            val response = nativeNode.sendMessage(serialized, request.id)

            // A Unit result carries nothing to decode
            if (Unit::class == Unit::class) {
                return
            }

            val deserializer = JsonSupport.json.serializersModule.serializer<Unit>()
            JsonSupport.json.decodeFromString(deserializer, response)

        } catch (exception: NodeBridgeException) {
            val errorMessage = parseBridgeError(exception.message!!)
            if (errorMessage != null) {
                throw errorMessage
            } else {
                throw IllegalStateException("Unhandled NodeBridgeException!", exception)
            }
        }
    }

    /**
     * The request carries no fields, so the serialized payload holds only what the class itself
     * defines.
     */
    public suspend fun onlineLoginRequestWaitForCompletion() {
        return try {
            val request = OnlineLoginRequestWaitForCompletion(
            )

            Sentry.addBreadcrumb(request::class.java.simpleName, "backend-call")

            val serializer = JsonSupport.json.serializersModule.serializer<OnlineLoginRequestWaitForCompletion>()
            val serialized = JsonSupport.json.encodeToString(serializer, request)

            val response = nativeNode.sendMessage(serialized, request.id)

            // A Unit result carries nothing to decode
            if (Unit::class == Unit::class) {
                return
            }

            val deserializer = JsonSupport.json.serializersModule.serializer<Unit>()
            JsonSupport.json.decodeFromString(deserializer, response)

        } catch (exception: NodeBridgeException) {
            val errorMessage = parseBridgeError(exception.message!!)
            if (errorMessage != null) {
                throw errorMessage
            } else {
                throw IllegalStateException("Unhandled NodeBridgeException!", exception)
            }
        }
    }
}
