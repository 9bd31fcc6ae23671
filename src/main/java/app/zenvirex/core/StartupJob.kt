package app.zenvirex.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun startupJob(core: ClientCore) {
    // ensureClientCoreSync runs only from within core.withAuth's block, never directly.
    core.withAuth { core.clear() }
}

/** Class form of [startupJob], run as a launch block (Java: `new StartupJob(repository, null)`). */
internal class StartupJob(
    private val core: ClientCore,
    completion: Continuation<Any?>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = startupJob(core)
}
