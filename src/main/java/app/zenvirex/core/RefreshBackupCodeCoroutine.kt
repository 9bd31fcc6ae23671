package app.zenvirex.core

import timber.log.Timber
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Fetch backup code; if an error occurs, the target is set to null.
 */
@Throws(InterruptedException::class)
internal suspend fun ClientCore.refreshBackupCode(target: LifecycleViewModel) {
    val value = try {
        withAuth(FetchKeyContinuation(this))
    } catch (e: NodeDomainException) {
        Timber.d(e, "Exception refreshing backup code!")
        null
    }
    // On a domain error null replaces any earlier code, so observers are not left with a stale
    // one.
    target.setValue(value)
}

/** The client core whose backup code [LifecycleViewModel] holds (MultiCaseLambda case 9). */
internal val LifecycleViewModel.source: ClientCore get() = repository

internal suspend fun LifecycleViewModel.refreshBackupCodeCoroutine(source: ClientCore) = source.refreshBackupCode(this)

/** Class form of [refreshBackupCode], run as a launch block (Java: `new RefreshBackupCodeCoroutine(target, repository, null)`). */
internal class RefreshBackupCodeCoroutine(
    private val target: LifecycleViewModel,
    private val repository: ClientCore,
    completion: Continuation<Any?>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.refreshBackupCode(target)
}
