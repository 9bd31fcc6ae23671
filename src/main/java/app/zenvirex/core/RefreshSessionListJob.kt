/*
 * Loads the account state into a StatusViewModel and stores null when the API throws
 * NodeDomainException. The extension helpers let the view model start this refresh with a given
 * client core.
 */
package app.zenvirex.core

import timber.log.Timber

internal suspend fun ClientCore.RefreshSessionListJob(sessionStore: StatusViewModel) {
    val state = try {
        api.getAccountState()
    } catch (e: NodeDomainException) {
        Timber.d(e, "Exception refreshing session list!")
        null
    }
    sessionStore.value = state
}

/** The client core whose account state [StatusViewModel] holds (MultiCaseLambda case 8). */
internal val StatusViewModel.source: ClientCore get() = repository

internal suspend fun StatusViewModel.refreshSessionListJob(source: ClientCore) = source.RefreshSessionListJob(this)
