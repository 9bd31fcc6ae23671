/*
 * Runs a suspending block while holding the repository's shared mutex, so these blocks execute one
 * at a time.
 */
package app.zenvirex.core

import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun withLockContinuation(
    repository: ClientCore,
    block: suspend () -> Any?
): Any? {
    // withLock releases the mutex even if block throws. The mutex is not reentrant, so nesting
    // this call suspends forever.
    return repository.mutex.withLock { block() }
}

/** Class form of [withLockContinuation], run as a withContext block (`withContext(context, WithLockContinuation(core, block))`). */
internal class WithLockContinuation(
    private val repository: ClientCore,
    private val block: suspend () -> Any?,
    completion: Continuation<Any?>? = null,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = withLockContinuation(repository, block)
}
