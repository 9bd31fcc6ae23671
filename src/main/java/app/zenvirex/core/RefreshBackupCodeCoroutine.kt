package app.zenvirex.core

import timber.log.Timber

/**
 * Fetch backup code; if an error occurs, the target is set to null.
 */
@Throws(InterruptedException::class)
internal suspend fun ClientCore.refreshBackupCode(target: LifecycleViewModel) {
    val value = try {
        withAuth { FetchKeyContinuation(this) }
    } catch (e: NodeDomainException) {
        Timber.d(e, "Exception refreshing backup code!")
        null
    }
    // On a domain error null replaces any earlier code, so observers are not left with a stale
    // one.
    target.setValue(value)
}
