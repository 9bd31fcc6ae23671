/*
 * Runs online maintenance: it exports cached key bytes, yields so other coroutines can run, sends
 * the bytes to the API and logs the elapsed time. A NodeDomainException from the API is logged and
 * swallowed, so a later run retries. The class wraps the function as a suspend lambda.
 */
package app.zenvirex.core

import android.os.SystemClock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.yield
import timber.log.Timber

internal suspend fun ClientCore.OnlineMaintenanceJob() {
    val startTime = SystemClock.elapsedRealtime()

    val cachedBytes = keyHelper.exportCachedBytes()
    yield()
    try {
        api.performMaintenance(cachedBytes)
    } catch (e: NodeDomainException) {
        Timber.d(e, "Ignoring error during onlinePerformMaintenance. Will try again next time.")
    }
    Timber.d("maintenance tasks took ${SystemClock.elapsedRealtime() - startTime}ms")
}

/** Class form of [OnlineMaintenanceJob], run as a withAuth block (`withAuth(OnlineMaintenanceJob(core, null))`). */
internal class OnlineMaintenanceJob(
    private val core: ClientCore,
    completion: Continuation<Any?>? = null,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = core.OnlineMaintenanceJob()
}
