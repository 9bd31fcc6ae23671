package pairing

import api.ClientException
import app.zenvirex.android.activities.pair.PairActivity
import timber.log.Timber
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

    /** Coroutine that observes the client and registers the push token. */
    internal suspend fun PairActivity.pairSetupCoroutine() {
        val zenviRex = viewModel.client.await()
        // A failed push-token registration is only logged. Observation of the authenticator
        // completion below is still set up.
        try {
            zenviRex.token.observe(this) { onTokenChanged(it) }
            zenviRex.cloudAuthenticatorUpdated.observe(this) { onCloudAuthenticatorUpdated(it) }
            zenviRex.registerPushToken()
        } catch (err: ClientException) {
            Timber.e(err, "Error setting up FCM token, trying again next time")
        }
        if (viewModel.isAuthenticatorOperation) {
            zenviRex.cloudAuthenticatorComplete.observe(this) { onCloudAuthenticatorComplete(it) }
        }
    }

    /** Class form of [pairSetupCoroutine], run as a launch block (Java: `new PairSetupCoroutine(activity, null)`). */
    internal class PairSetupCoroutine(
        private val activity: PairActivity,
        completion: Continuation<Any?>? = null,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = activity.pairSetupCoroutine()
    }
