/*
 * Regenerates the cloud backup key by running BackupKeyJob with the shared AccountState2 instance
 * under authentication.
 */
package app.zenvirex.android.worker

import account.AccountState2
import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.zenvirex.core.BackupKeyJob
import app.zenvirex.core.ClientCore
import workers.RegenerateCloudBackupEnqueuer

class RegenerateCloudBackupWork(appContext: Context, params: WorkerParameters) :
    BackendServiceWorker(appContext, params, false) {

    companion object {
        fun enqueue(workManager: WorkManager) = RegenerateCloudBackupEnqueuer.enqueue(workManager)
    }

    override suspend fun doBackendWork(backendService: ClientCore): Result {
        val accountState2 = AccountState2.getInstance(applicationContext)
        // The job's return value is ignored, so the work succeeds unless the job throws. Thrown
        // errors fail it, since retryOnNodeError is false here.
        backendService.withAuth(BackupKeyJob(backendService, accountState2, null))

        return Result.success()
    }
}
