/*
 * Initializes the push service's backend and stops the service when initialization reports no
 * authentication or throws; exceptions are also logged and sent to Sentry.
 */
package app.zenvirex.core

import app.zenvirex.android.PushService
import io.sentry.Sentry
import timber.log.Timber

internal suspend fun PushService.InitBackendJob() {
    try {
        ClientCore.getBackendService(applicationContext)
            .initializeBackend().let { authenticated ->
                if (!authenticated) {
                    Timber.e("")
                    stopSelf()
                }
            }
    } catch (e: Exception) {
        Timber.d(e, "Backend init failed! Probably offline?")
        Sentry.captureException(e)
        stopSelf()
    }
}
