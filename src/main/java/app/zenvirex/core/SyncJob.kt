package app.zenvirex.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun syncJob(core: ClientCore) {
    // Same shape as startupJob, but runs noArgRequest (stopEventEmitter) inside withAuth.
    core.withAuth { core.noArgRequest() }
}

/** Class form of [syncJob], run as a launch block (Java: `new SyncJob(repository, null)`). */
internal class SyncJob(
    private val core: ClientCore,
    completion: Continuation<Any?>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = syncJob(core)
}
