package app.zenvirex.wear.shared

import com.google.android.gms.wearable.MessageEvent
import kotlinx.serialization.json.Json
import wearsync.UnlockCancellation
import wearsync.UnlockRequest

/**
 * Decodes the messages of the watch app (which is not in this repository). The watch answers on
 * the paths the phone sends on, each with a [SessionIdBody]: the request path when the user
 * approves the unlock of that session, the cancel path when they decline it.
 */
object WearMessageCodec {
    /** Throws for an unknown path or a body that is not a [SessionIdBody]. */
    @JvmStatic
    fun decode(messageEvent: MessageEvent): WearMessage {
        val body = Json.decodeFromString(SessionIdBody.serializer(), messageEvent.data.decodeToString())
        return when (messageEvent.path) {
            "/wearable/unlock/request" -> UnlockRequest(body.sessionId)
            "/wearable/unlock/cancel" -> UnlockCancellation(body.sessionId)
            else -> throw IllegalArgumentException("unknown message path: ${messageEvent.path}")
        }
    }
}
