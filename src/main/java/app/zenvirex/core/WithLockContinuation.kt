package app.zenvirex.core

import kotlinx.coroutines.sync.withLock

/**
 * Blocks passed here run one at a time, and nesting deadlocks because Mutex isn't reentrant.
 */
internal suspend fun withLockContinuation(
    repository: ClientCore,
    block: suspend () -> Any?
): Any? {
    return repository.mutex.withLock { block() }
}
