/*
 * Runs five maintenance calls in a fixed order, starting one second after it begins. The calls are
 * updateCache on the repository, then refreshSession, shutdown, retryIfNeeded and an
 * OnlineMaintenanceJob under withAuth, all on the view model's client. Each call has its own try
 * block. A CancellationException is swallowed silently, and any other Exception is logged through
 * Timber and reported to Sentry.
 */
package app.zenvirex.ui

import app.zenvirex.android.AuthRepository
import app.zenvirex.core.OnlineMaintenanceJob

import io.sentry.Sentry

import java.util.concurrent.CancellationException

import kotlinx.coroutines.delay

import timber.log.Timber
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Each step runs even if an earlier one failed or was cancelled.
suspend fun retryCoroutine(userRepo: AuthRepository, storageHolder: AppStateViewModel) {
    // This wait is outside every try, so a cancellation during it ends the function before any
    // step runs.
    delay(1000)

    try {
        userRepo.updateCache()
    } catch (e: CancellationException) {
    } catch (e: Exception) {
        Timber.d(e, "Unexpected exception")
        Sentry.captureException(e)
    }

    try {
        // client is read again inside each try, so a failure while reading it is caught and
        // reported with that step alone.
        val storageHandle = storageHolder.client

        storageHandle.refreshSession()
    } catch (e: CancellationException) {
    } catch (e: Exception) {
        Timber.d(e, "Unexpected exception")
        Sentry.captureException(e)
    }

    try {
        val storageHandle = storageHolder.client

        storageHandle.shutdown()
    } catch (e: CancellationException) {
    } catch (e: Exception) {
        Timber.d(e, "Unexpected exception")
        Sentry.captureException(e)
    }

    try {
        val storageHandle = storageHolder.client

        storageHandle.retryIfNeeded()
    } catch (e: CancellationException) {
    } catch (e: Exception) {
        Timber.d(e, "Unexpected exception")
        Sentry.captureException(e)
    }

    try {
        val storageHandle = storageHolder.client

        storageHandle.withAuth { storageHandle.OnlineMaintenanceJob() }
    } catch (e: CancellationException) {
        // Only this last step returns on cancellation, and because nothing follows it, the outcome
        // matches the earlier steps that fall through.
        return
    } catch (e: Exception) {
        Timber.d(e, "Unexpected exception")
        Sentry.captureException(e)
    }
}

/** Class form of [retryCoroutine], run as a launch block (Java: `new RetryCoroutine(userRepo, holder, null)`). */
class RetryCoroutine(
    private val userRepo: AuthRepository,
    private val storageHolder: AppStateViewModel,
    completion: Continuation<Any?>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = retryCoroutine(userRepo, storageHolder)
}
