package app.zenvirex.android

import android.app.IntentService
import android.content.Intent
import app.zenvirex.core.ClientCore
import app.zenvirex.core.HandleRejectIntentJob
import app.zenvirex.core.InitBackendJob
import app.zenvirex.core.PushServiceDependencies
import app.zenvirex.core.cancelUnlockOnWearable
import handlers.ExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import notifications.PairSessionHolder
import timber.log.Timber
import m7.WearMessenger

/**
 * An `IntentService` subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
class PushService : IntentService("Push Service") {
    internal val sessionManager by lazy { PushServiceDependencies(this, 1).b() as PairSessionHolder }
    internal val wearMessenger = lazy { PushServiceDependencies(this, 2).b() as WearMessenger }
    internal val backendService by lazy { PushServiceDependencies(this, 0).b() as ClientCore }
    private val pushContext = Dispatchers.Main.immediate + ExceptionHandler(1)

    /**
     * Pending wear unlocks are cancelled on IO first, then the request notification is cleared and
     * the unlock request cancelled at the backend.
     */
    internal suspend fun rejectUnlock(unlockId: String) {
        Timber.i("reject unlock $unlockId")
        withContext(Dispatchers.IO) {
            cancelUnlockOnWearable(this@PushService)
        }
        sessionManager.reset()
        backendService.sendKeyUpdate(unlockId)
    }

    override fun onCreate() {
        super.onCreate()

        // onCreate returns without waiting; the backend init runs later on the main thread.
        GlobalScope.launch(pushContext) {
            InitBackendJob()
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
            // A null intent or an unknown action throws; the exception handler reports it.
            HandleRejectIntentJob(workIntent, this@PushService)
        }
    }

    companion object {
        /** Static form of [rejectUnlock] (the decompiled PushServiceStartContinuation resumes it). */
        @JvmStatic
        suspend fun start(service: PushService, unlockId: String) = service.rejectUnlock(unlockId)
    }
}
