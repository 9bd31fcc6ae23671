/*
 * Online sync job: refreshes the session, uploads the device key tagged with an optional message
 * id, attaches the backend to AuthRepository and refreshes its cache, then runs maintenance and a
 * state sync. The steps run in that order, with yield between the later ones so a stopped worker
 * ends early. Because the base class gets true, a NodeDomainException from any step makes the work
 * retry.
 */
package app.zenvirex.android.worker

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.zenvirex.android.AuthRepository
import app.zenvirex.core.ClientCore
import app.zenvirex.core.OnlineMaintenanceJob
import app.zenvirex.core.UploadDeviceKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import workers.OnlineSyncEnqueuer

class OnlineSyncWork(appContext: Context, params: WorkerParameters) : BackendServiceWorker(appContext, params, true) {
    companion object {
        fun enqueue(workManager: WorkManager, messageId: String?) = OnlineSyncEnqueuer.enqueue(workManager, messageId)
    }

    override suspend fun doBackendWork(backendService: ClientCore): Result {
        backendService.refreshSession()

        // Null when the key is absent, and passed on unchanged to UploadDeviceKey.
        val messageId = inputData.getString("messageId")
        backendService.withAuth(UploadDeviceKey(backendService, messageId, null))

        val authRepo = AuthRepository.getInstance(applicationContext)

        // attach runs on the main thread.
        withContext(Dispatchers.Main) {
            authRepo.attach(backendService)
        }
        authRepo.updateCache()

        yield()
        backendService.withAuth(OnlineMaintenanceJob(backendService, null))

        yield()
        backendService.syncState()

        return Result.success()
    }
}
