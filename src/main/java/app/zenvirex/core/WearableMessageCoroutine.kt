/*
 * Routes one watch message to the listener service's handler for its event type, passing the
 * wearable store along with the event.
 */
package app.zenvirex.core

import app.zenvirex.android.AppWearableListenerService
import app.wear.events.TestCanceledEvent
import app.wear.events.TestOkEvent
import app.wear.events.WearableEvent
import app.wear.wearable.WearableStore
import io.sentry.Sentry
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class WearableMessageCoroutine(
    val event: WearableEvent,
    val service: AppWearableListenerService,
    val store: WearableStore,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Events other than TestOkEvent and TestCanceledEvent match no branch and are ignored.
            when (val e = this@WearableMessageCoroutine.event) {
                is TestOkEvent -> service.handleTestOk(store, e)
                is TestCanceledEvent -> service.handleTestCanceled(store, e)
            }
        } catch (e: Exception) {
            // Failures are reported and logged but not rethrown, so they never reach the caller.
            Sentry.captureException(e)
            Timber.d(e, "error handling message")
        }
    }
}
