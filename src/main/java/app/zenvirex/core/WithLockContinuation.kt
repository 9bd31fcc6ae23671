package app.zenvirex.core

import kotlinx.coroutines.sync.withLock

/**
 * Blocks passed here run one at a time, and nesting deadlocks because Mutex isn't reentrant.
 */
private suspend fun invoke(
    repository: ClientCore,
    block: suspend () -> Unit
) {
    repository.mutex.withLock { block() }
}
