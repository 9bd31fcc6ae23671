package m7

import android.content.Context
import app.zenvirex.wear.shared.SessionIdBody
import app.client.ApiException
import com.google.android.gms.wearable.MessageOptions
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.Wearable
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.json.Json
import timber.log.Timber

class WearMessenger(private val context: Context) {
    /**
     * Once set, never cleared; every later send from this instance is skipped.
     */
    private var hasFatalError = false

    internal val messageClient by lazy { Wearable.getMessageClient(context) }
    private val capabilityClient by lazy { Wearable.getCapabilityClient(context) }

    private suspend fun findCapableNodes(capability: String): Collection<Node> {
        val capabilityInfo = capabilityClient.getCapability(capability).await()
        val nodes = capabilityInfo.nodes

        // prefer nearby nodes
        // if there are no nearby nodes, use all nodes of the capability
        val capableNodes = nodes.filter { it.isNearby }
        // Uses all capable nodes only when none is nearby; with no capable nodes nothing is sent.
        return capableNodes.ifEmpty { capabilityInfo.nodes }
    }

    suspend fun cancelUnlock(localNodeId: String?) = sendSafely {
            for (node in findCapableNodes("wearable_unlock")) {
                // Skips the local node so the cancel is not sent to itself.
                if (node.id == localNodeId) continue
                messageClient.sendMessage(node.id, "/wearable/unlock/cancel", ByteArray(0)).await()
            }
    }

    suspend fun requestUnlock(sessionId: String) = sendSafely {
            val nodes = findCapableNodes("wearable_unlock")
            val body = Json.encodeToString(SessionIdBody.serializer(), SessionIdBody(sessionId)).toByteArray()
            for (node in nodes) {
                val result = messageClient.sendMessage(node.id, "/wearable/unlock/request", body, MessageOptions(1)).await()
                Timber.i("sent message, result: $result")
            }
    }

    private suspend fun sendSafely(block: suspend () -> Unit) {
        if (hasFatalError) {
            Timber.d("not sending message due to previous fatal error")
            return
        }

        try {
            block()
        } catch (e: ApiException) {
            // Any other status or exception type propagates; a failure mid-loop leaves the
            // remaining nodes unsent.
            if (e.status.statusCode != FEATURE_NOT_AVAILABLE) throw e

            hasFatalError = true
        }
    }

    companion object {
        // status code after which no further messages are sent
        private const val FEATURE_NOT_AVAILABLE = 17
    }
}
