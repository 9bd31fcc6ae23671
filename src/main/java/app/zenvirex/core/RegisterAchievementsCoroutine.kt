/*
 * Submits achievement event numbers under withAuth as a best-effort step. A NodeDomainException is
 * logged and sent to Sentry, not thrown. RegisterAchievementsCoroutine adapts this to a launch
 * block taking a CoroutineScope.
 */
package app.zenvirex.core

import app.proto.model.EventType
import io.sentry.Sentry
import timber.log.Timber
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Throws(InterruptedException::class)
internal suspend inline fun ClientCore.registerAchievements(events: Array<out EventType>) {
    try {
        withAuth { achievementCodes(events) }
    } catch (e: NodeDomainException) {
        Timber.d(e, "Error registering achievement. Ignoring.")
        Sentry.captureException(e)
    }
}

/** Class form of [registerAchievements], run as a launch block (`GlobalScope.launch(block = RegisterAchievementsCoroutine(core, events))`). */
internal class RegisterAchievementsCoroutine(
    private val core: ClientCore,
    private val events: Array<out EventType>,
    completion: Continuation<Any?>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = core.registerAchievements(events)
}
