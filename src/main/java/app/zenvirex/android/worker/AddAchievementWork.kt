/*
 * Sends one achievement number from the work input to the backend as a single-element int array,
 * then syncs state when the send returns true. Passing false to the base class means a
 * NodeDomainException fails the work rather than retrying it.
 */
package app.zenvirex.android.worker

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.zenvirex.core.ClientCore
import app.zenvirex.core.SendIntArrayJob
import io.sentry.g2_2
import timber.log.Timber
import app.proto.model.EventType
import workers.AddAchievementEnqueuer

class AddAchievementWork(appContext: Context, params: WorkerParameters) : BackendServiceWorker(appContext, params, false) {
    companion object {
        fun enqueue(workManager: WorkManager, achievementType: EventType) = AddAchievementEnqueuer.enqueue(workManager, achievementType)
    }

    override suspend fun doBackendWork(backendService: ClientCore): Result {
        val achievementNumber = inputData.getInt("achievementNumber", -1)
        // -1 is the default for an absent key, so a missing number fails permanently without
        // touching the backend.
        if (achievementNumber == -1) {
            Timber.d("Missing inputData field: achievementNumber")
            g2_2.c("Missing inputData field: achievementNumber")
            return Result.failure()
        }

        val ok = backendService.withAuth(SendIntArrayJob(backendService, intArrayOf(achievementNumber), null))
        if (ok == true) {
            backendService.syncState()
        }
        return Result.success()
    }
}
