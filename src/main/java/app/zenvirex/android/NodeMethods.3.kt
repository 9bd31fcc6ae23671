package app.zenvirex.android

import android.content.Context
import base.node.bridge.NodeBridgeException
import base.node.bridge.Serialization
import io.sentry.Sentry
import kotlinx.coroutines.yield
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class NodeMethods(ctx: Context) {
    /**
     * Native node that the serialized requests are sent to.
     */
    private val nativeNode: NativeNode = NativeNode(ctx)

    private suspend inline fun <reified T : NodeRequest, reified R : Any> backendCall(
        request: T
    ): R? {
        return try {
            // Logs the request type before sending, so a crash report shows which call was in
            // flight.
            Sentry.addBreadcrumb(T::class.java.simpleName, "backend-call")

            val response = nativeNode.sendMessage(Serialization.json.encodeToString(request), request.requestId)
            // A Unit response has no payload to decode
            if (R::class == Unit::class) {
                null
            } else {
                // Lets other coroutines run and throws if this call was cancelled while waiting,
                // so a cancelled caller skips decoding.
                yield()
                Serialization.json.decodeFromString<R>(response)
            }
        } catch (e: NodeBridgeException) {
            // Bridge errors become the exception parseBridgeError returns; unrecognised ones are
            // rethrown as IllegalStateException with the original as cause.
            throw parseBridgeError(e.message!!) ?: IllegalStateException(
                "Unhandled NodeBridgeException!", e
            )
        }
    }

    /**
     * Sends the request and discards the reply unread.
     */
    private suspend inline fun <reified T : NodeRequest> UnitBackendCall(request: T) {
        try {
            Sentry.addBreadcrumb(T::class.java.simpleName, "backend-call")
            nativeNode.sendMessage(Serialization.json.encodeToString(request), request.requestId)
        } catch (e: NodeBridgeException) {
            throw parseBridgeError(e.message!!) ?: IllegalStateException(
                "Unhandled NodeBridgeException!", e
            )
        }
    }

    suspend fun setClientCoreParameters(coreParameters: String): SetClientCoreParametersResponse {
        val request = SetClientCoreParametersRequest(coreParameters)
        // backendCall returns null only when R is Unit, so this assertion always holds.
        return backendCall<SetClientCoreParametersRequest, SetClientCoreParametersResponse>(request)!!
    }

    suspend fun setFcmDeviceToken(fcmToken: String) {
        val request = OnlineSetFcmDeviceToken(fcmToken)
        UnitBackendCall(request)
    }

    suspend fun stopEventEmitter() {
        val request = StopEventEmitter()
        UnitBackendCall(request)
    }

    suspend fun addAchievements(achievementIds: List<Int?>): Boolean {
        val request = AddAchievementsRequest(achievementIds)
        val resp = backendCall<AddAchievementsRequest, AddAchievementsResponse>(request)
        return resp!!.success
    }
}
