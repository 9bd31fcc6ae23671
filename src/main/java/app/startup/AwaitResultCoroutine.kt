package app.startup

import androidx.work.WorkManager
import androidx.work.await
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun awaitResultCoroutine(deferredHolder: Lazy<WorkManager>) {
    // May first initialize the Lazy, then suspends until pruning completes.
    deferredHolder.value.pruneWork().result.await()
}

/** Class form of [awaitResultCoroutine], run as a launch block (Java: `new AwaitResultCoroutine(holder, null)`). */
internal class AwaitResultCoroutine(
    private val deferredHolder: Lazy<WorkManager>,
    completion: Continuation<Any?>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = awaitResultCoroutine(deferredHolder)
}
