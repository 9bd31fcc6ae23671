package app.zenvirex.android

import android.app.IntentService
import android.content.Intent
import app.zenvirex.core.ClientCore
import handlers.ExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import session.PairSessionHolder
import timber.log.Timber
import m7.WearMessenger

/**
 * An `IntentService` subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
class PushService : IntentService("Push Service") {
    private val sessionManager by inject<PairSessionHolder>()
    private val dataRepository by inject<WearMessenger>()
    private val backendService by inject<ClientCore>()
    private val pushContext = Dispatchers.Main.immediate + ExceptionHandler(1)

    /**
     * Pending wear unlocks are cancelled on IO first, then the pairing session is reset and the
     * backend session cleared for this id.
     */
    private suspend fun rejectUnlock(unlockId: String) {
        Timber.i("reject unlock $unlockId")
        withContext(Dispatchers.IO) {
            dataRepository.cancelPendingUnlocks()
        }
        sessionManager.reset()
        backendService.clearSession(unlockId)
    }

    override fun onCreate() {
        super.onCreate()

        // onCreate returns without waiting; initPush runs later on the main thread.
        GlobalScope.launch(pushContext) {
            backendService.initPush()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("Cleaning up push service")
    }

    /**
     * The IntentService calls this method from the default worker thread with
     * the intent that started the service. When this method returns, IntentService
     * stops the service, as appropriate.
     */
    override fun onHandleIntent(workIntent: Intent?) {
        Timber.d("handling intent: $workIntent")
        // The coroutine belongs to GlobalScope, so it is not cancelled when IntentService stops
        // the service after this method returns.
        GlobalScope.launch(pushContext) {
            // Extras are null when the intent is null; the callback rejects the unlock with the id
            // it is given.
            backendService.onPushReceived(workIntent?.extras) {
                rejectUnlock(it.id)
            }
        }
    }

    companion object
}
