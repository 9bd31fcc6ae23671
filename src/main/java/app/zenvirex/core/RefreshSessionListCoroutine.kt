package app.zenvirex.core

import timber.log.Timber

/**
 * Refresh session list; if an error occurs, the target is set to null.
 */
@Throws(InterruptedException::class)
internal suspend fun ClientCore.refreshSessionList(target: SecondStatusViewModel) {
    val values = try {
        (withAuth { ClientCoreRetryCoroutine(this)() } as List<SessionEntity>).map { SessionModelMapper.toSessionModel(it) }
    } catch (e: NodeDomainException) {
        Timber.d(e, "Exception refreshing session list!")
        null
    }
    // Null signals a failed refresh, distinct from an empty list meaning no sessions.
    target.setValue(values)
}

/** The client core whose session list [SecondStatusViewModel] holds (MultiCaseLambda case 10). */
internal val SecondStatusViewModel.source: ClientCore get() = repository

internal suspend fun SecondStatusViewModel.refreshSessionListJob(source: ClientCore) = source.refreshSessionList(this)
