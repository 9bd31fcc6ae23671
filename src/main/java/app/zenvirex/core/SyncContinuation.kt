package app.zenvirex.core

import app.zenvirex.android.AuthRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Refreshes the cache through the repository and returns nothing from it.
 */
private suspend fun invoke(service: AuthRepository) {
   service.updateCache()
}

/** Class form of [invoke], run as a launch block (Java: `new SyncContinuation(service, null)`). */
class SyncContinuation(
    private val service: AuthRepository,
    completion: Continuation<Any?>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke(service)
}
