/*
 * Writes one audit log event for an organization to the backend and maps the returned
 * AuditlogWriteResult straight onto a WorkManager result: Ok succeeds, Failure fails and
 * RetryLater retries. A NodeDomainException also leads to a retry through the base class.
 */
package app.zenvirex.android.worker

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.zenvirex.android.OnlineAuditlogWriteEventsRequestEvent
import app.zenvirex.android.AuditlogWriteResult
import app.zenvirex.core.ClientCore
import app.zenvirex.core.SubmitList
import java.util.Date
import workers.WriteAuditlogEnqueuer

class WriteAuditlogWork(appContext: Context, params: WorkerParameters) : BackendServiceWorker(appContext, params, true) {
    companion object {
        fun enqueue(workManager: WorkManager, organizationId: String, clientTime: Date, lastKnownServerTime: Date?, eventJson: String) =
            WriteAuditlogEnqueuer.enqueue(workManager, organizationId, clientTime, lastKnownServerTime, eventJson)
    }

    override suspend fun doBackendWork(backendService: ClientCore): Result {
        // A missing organizationId or eventJson throws at the !!, and the base class turns that
        // into failure.
        val organizationId = inputData.getString("organizationId")!!
        val createdAt = Date(inputData.getLong("clientTime", 0L))
        // An absent lastKnownServerTime reads as 0L, so the event carries Date(0), the epoch,
        // rather than null.
        val lastSeenAt = Date(inputData.getLong("lastKnownServerTime", 0L))
        val eventJson = inputData.getString("eventJson")!!

        val ok = backendService.withAuth(
            SubmitList(
                backendService,
                organizationId,
                listOf(OnlineAuditlogWriteEventsRequestEvent(createdAt, lastSeenAt, eventJson)),
                null
            )
        )

        // A return value that is not an AuditlogWriteResult throws ClassCastException, which also
        // ends as failure.
        return when (ok as AuditlogWriteResult) {
            AuditlogWriteResult.Ok -> Result.success()
            AuditlogWriteResult.Failure -> Result.failure()
            AuditlogWriteResult.RetryLater -> Result.retry()
        }
    }
}
