package app.zenvirex.android

import android.content.Intent
import broadcast.LocalBroadcaster
import app.zenvirex.core.ClientCore
import org.koin.android.ext.android.inject
import session.PairSessionHolder
import wearable.MessageEvent
import wearable.WearableListenerService
import platformservices.TaggedBlobRecord
import wearsync.UnlockCancellation
import wearsync.UnlockRequest
import m7.WearMessenger

class AppWearableListenerService : WearableListenerService() {
    private val sessionManager by inject<PairSessionHolder>()
    private val dataRepository by inject<WearMessenger>()
    private val backendService by inject<ClientCore>()
    private val localBroadcastManager by inject<LocalBroadcaster>()

    /**
     * Both handlers reset the pairing session and cancel the pending unlock for the message's tag
     * before acting on the request.
     */
    suspend fun onTestOk(messageEvent: MessageEvent, content: UnlockRequest) {
        this.sessionManager.reset()
        // The cast throws ClassCastException unless the event is a TaggedBlobRecord.
        this.dataRepository.cancelUnlock((messageEvent as TaggedBlobRecord).tag)

        // Special handling for test requests
        if (content.id == "c9dd9268-c411-4a19-b95c-cd23a52b80ff") {
            this.localBroadcastManager.sendBroadcast(Intent("wearTestOk"))
        } else {
            // Only real ids reach the backend, and only after awaitBackend; the fixed id only
            // raises a local broadcast.
            backendService.awaitBackend()
            backendService.refreshToken(content.id)
        }
        // Only the OK path replies to the tag; cancellation sends nothing back.
        this.dataRepository.sendSafely(messageEvent.tag)
    }

    suspend fun onTestCanceled(messageEvent: MessageEvent, content: UnlockCancellation) {
        this.sessionManager.reset()
        this.dataRepository.cancelUnlock((messageEvent as TaggedBlobRecord).tag)

        // Special handling for test requests
        if (content.id == "c9dd9268-c411-4a19-b95c-cd23a52b80ff") {
            this.localBroadcastManager.sendBroadcast(Intent("wearTestCanceled"))
        } else {
            backendService.awaitBackend()
            backendService.clearSession(content.id)
        }
    }

    companion object
}
