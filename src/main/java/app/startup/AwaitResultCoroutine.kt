package app.startup

import androidx.work.WorkManager
import androidx.work.await

internal suspend fun awaitResultCoroutine(deferredHolder: Lazy<WorkManager>) {
    // May first initialize the Lazy, then suspends until pruning completes.
    deferredHolder.value.pruneWork().result.await()
}
