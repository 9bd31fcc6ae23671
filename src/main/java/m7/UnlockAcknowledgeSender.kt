package m7

import kotlinx.coroutines.tasks.await

/**
 * @property nodeId node the acknowledgement is sent to
 */
class UnlockAcknowledgeSender(private val messenger: WearMessenger, private val nodeId: String) {
    /**
     * Bypasses sendSafely, so it is sent even after a fatal error and failures propagate.
     */
    suspend fun send() {
        messenger.messageClient
            .sendMessage(nodeId, "/wearable/unlock/acknowledge", ByteArray(0))
            .await()
    }
}
