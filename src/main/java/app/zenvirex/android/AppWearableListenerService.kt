/*
 * Takes messages from a paired watch, decodes each one and handles it in a coroutine launched on
 * GlobalScope. The request and cancellation handlers both reset the pairing session and cancel the
 * pending wear unlock under the event's tag. Only then do they check the message id to choose
 * between a local broadcast and a backend call. Collaborators come lazily from AppServiceFactory,
 * so each is built on its first use in a handler.
 */
package app.zenvirex.android

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.zenvirex.core.ClientCore
import app.zenvirex.core.AppServiceFactory
import notifications.PairSessionHolder
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.WearableListenerService
import platformservices.TaggedBlobRecord
import wearsync.UnlockCancellation
import wearsync.UnlockRequest
import m7.WearMessenger
import m7.UnlockAcknowledgeSender
import app.zenvirex.core.WearableMessageCoroutine
import app.zenvirex.wear.shared.WearMessageCodec
import io.sentry.Sentry
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class AppWearableListenerService : WearableListenerService() {
    /**
     * Each collaborator uses its own AppServiceFactory selector (2, 3, 0, 1) and is cast to the
     * expected type, so a mismatch throws ClassCastException on first access rather than at
     * service creation.
     */
    private val sessionManager by lazy { AppServiceFactory(this, 2).invoke() as PairSessionHolder }
    private val dataRepository by lazy { AppServiceFactory(this, 3).invoke() as WearMessenger }
    private val backendService by lazy { AppServiceFactory(this, 0).invoke() as ClientCore }
    private val localBroadcastManager by lazy { AppServiceFactory(this, 1).invoke() as LocalBroadcastManager }

    /**
     * Decodes a message from a watch and handles it on GlobalScope. An undecodable message is
     * reported and logged, then dropped without launching a coroutine.
     */
    override fun onMessageReceived(messageEvent: MessageEvent) {
        val message = try {
            WearMessageCodec.decode(messageEvent)
        } catch (e: Exception) {
            Sentry.captureException(e)
            Timber.e(e, "decoding message failed")
            return
        }
        Timber.d("received $message")
        GlobalScope.launch(block = WearableMessageCoroutine(message, this, messageEvent))
    }

    suspend fun handleTestOk(messageEvent: MessageEvent, content: UnlockRequest) {
        this.sessionManager.reset()
        // The event must also be a TaggedBlobRecord to supply the tag; any other event throws
        // here, after the session has already been reset.
        this.dataRepository.cancelUnlock((messageEvent as TaggedBlobRecord).tag)

        // Special handling for test requests
        if (content.id == "c9dd9268-c411-4a19-b95c-cd23a52b80ff") {
            this.localBroadcastManager.sendBroadcast(Intent("wearTestOk"))
        } else {
            // Only real ids reach the backend, and only after ensureStarted; the fixed id only
            // raises a local broadcast.
            backendService.ensureStarted()
            backendService.refreshToken(content.id)
        }
        // The acknowledgement goes back to the sending node on both branches, and only after the
        // broadcast or backend calls return.
        UnlockAcknowledgeSender(this.dataRepository, messageEvent.sourceNodeId).send()
    }

    /**
     * Follows the same order as handleTestOk, but clears the backend session instead of refreshing
     * a token and sends no acknowledgement to the watch.
     */
    suspend fun handleTestCanceled(messageEvent: MessageEvent, content: UnlockCancellation) {
        this.sessionManager.reset()
        this.dataRepository.cancelUnlock((messageEvent as TaggedBlobRecord).tag)

        // Special handling for test requests
        if (content.id == "c9dd9268-c411-4a19-b95c-cd23a52b80ff") {
            this.localBroadcastManager.sendBroadcast(Intent("wearTestCanceled"))
        } else {
            backendService.ensureStarted()
            backendService.clearSession(content.id)
        }
    }

    companion object
}
