package app.zenvirex.core

import app.proto.model.EventType
import io.sentry.Sentry
import timber.log.Timber

@Throws(InterruptedException::class)
internal suspend inline fun ClientCore.registerAchievements(events: Array<out EventType>) {
    // Registration is best effort: domain errors are reported and dropped, while
    // InterruptedException still propagates.
    try {
        withAuth { achievementCodes(events) }
    } catch (e: NodeDomainException) {
        Timber.d(e, "Error registering achievement. Ignoring.")
        Sentry.captureException(e)
    }
}
