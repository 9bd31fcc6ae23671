package pairing

import app.zenvirex.android.activities.pair.PairActivity
import app.zenvirex.core.Event
import app.zenvirex.core.ForwardingObserver
import app.zenvirex.core.NodeDomainException
import timber.log.Timber
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

    /** Coroutine that observes the client and registers the push token. */
    internal suspend fun PairActivity.pairSetupCoroutine() {
        // The view model's initialisation starts the core first; withAuth is refused before that.
        getViewModel().initJob.join()
        val zenviRex = getViewModel().client
        // A failed push-token registration is only logged. Observation of the sessions below is
        // still set up.
        try {
            // A session that asks to be unlocked opens the unlock screen (PairActivityCallback mode 1).
            zenviRex.tokenSyncTask.observe(this, ForwardingObserver(15, PairActivityCallback(this, 1)))
            zenviRex.refreshSession()
        } catch (err: NodeDomainException) {
            Timber.e(err, "Error setting up FCM token, trying again next time")
        }
        if (getViewModel().isLoggedIn) {
            // While onboarding, the session list decides between wait and success (mode 2).
            zenviRex.stateFlow.observe(this, ForwardingObserver(15, PairActivityCallback(this, 2)))
        }
        // Login-request events reload the pending request (mode 0); this runs as long as the activity.
        zenviRex.events.values.collect { if (it is Event) PairActivityCallback(this, 0).l(it) }
    }

    /** Class form of [pairSetupCoroutine], run as a launch block (Java: `new PairSetupCoroutine(activity, null)`). */
    internal class PairSetupCoroutine(
        private val activity: PairActivity,
        completion: Continuation<Any?>? = null,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = activity.pairSetupCoroutine()
    }
