package app.zenvirex.android.worker

import android.content.Context
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import shared.app.core.Backend
import shared.app.core.PushMessageBlock
import shared.app.core.VaultCache

class LoginVaultCacheSyncWork(appContext: Context, params: WorkerParameters) :
    BackendServiceWorker(appContext, params, true) {

    override suspend fun doBackendServiceWork(backend: Backend): Result {
        val vaultId = inputData.getString("vaultId")
        val commitId = inputData.getString("commitId")
        val cache = VaultCache[applicationContext]
        // An active event stream wins: the push is dropped before its ids are even compared.
        if (cache.isCacheHttpStreamActive()) {
            Logger.d("Event stream is active, no need to process push message")
            return Result.success()
        }

        // Only a new commit of the cached login vault needs a sync; missing ids always sync
        val nothingToDo = vaultId != null && commitId != null &&
                !(vaultId == cache.getVaultId() && cache.getVaultCommitId() != commitId)
        if (nothingToDo) {
            Logger.d("login cache is up to date, nothing to do")
            return Result.success()
        }
        val messageId = inputData.getString("messageId")
        backend.runBlock(PushMessageBlock(backend, messageId, null))
        Analytics.updateUserProperties()
        // Only cache.sync runs on the main dispatcher; the steps above stay on the caller's
        // context.
        withContext(Dispatchers.Main) {
            cache.sync(backend)
        }
        // Reached only if sync returns normally, so a throwing sync leaves the failure count
        // untouched.
        cache.clearLastSyncFailedCount()
        return Result.success()
    }

    companion object
}
