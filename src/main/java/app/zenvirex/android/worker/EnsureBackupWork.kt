/*
 * A WorkManager worker: once its base class supplies a Backend, it runs a ServiceBlock built from
 * that backend and the context's BackendService, then reports success.
 */
package app.zenvirex.android.worker

import android.content.Context
import androidx.work.WorkerParameters
import shared.app.core.Backend
import shared.app.core.ServiceBlock
import shared.app.core.service.BackendService

class EnsureBackupWork(appContext: Context, params: WorkerParameters) :
    BackendServiceWorker(appContext, params, true) {

    override suspend fun doBackendServiceWork(backend: Backend): Result {
        val backendService = BackendService[applicationContext]
        backend.runBlock(ServiceBlock(backend, backendService, null))
        // Success is returned whenever runBlock returns normally, with no check of what the block
        // did.
        return Result.success()
    }

    companion object
}
