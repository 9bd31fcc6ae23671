/*
 * Waits for the backend client, then makes sure a referrer id is cached. When none is stored, it
 * sends the stored referrer info to the backend and saves whatever comes back. The launch body
 * then hands over to WelcomeRevealer.
 */
package welcome

import app.zenvirex.android.activities.welcome.WelcomeActivity
import app.zenvirex.core.ClientCore
import app.zenvirex.core.NodeDomainException
import app.zenvirex.core.SendStringJob
import io.sentry.Sentry
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import onboarding.OnboardingPrefs
import timber.log.Timber

class WelcomeInitializer(
    private val activity: WelcomeActivity,
    completion: Continuation<Any?>? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The body WelcomeActivity launches (`new WelcomeInitializer(this, null)`): [run], then
     * [WelcomeRevealer], which reveals the rest of the screen and opens the intro.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        run()
        WelcomeRevealer(activity).run()
    }

    suspend fun run() {
        val client = ClientCore.getBackendService(activity.applicationContext)
        // Nothing below runs until the backend is ready.
        client.awaitBackend()

        val prefs = OnboardingPrefs.getInstance(activity.applicationContext)
        // Missing referrer info is sent as an empty string.
        val referrerInfo = prefs.preferences.getString("referrerInfo", null) ?: ""
        val cachedReferrerId = prefs.preferences.getString("referrerId", null)
        if (cachedReferrerId.isNullOrBlank()) {
            val referrerId =
                withTimeoutOrNull(5000L) {
                    try {
                        client.withBackendLock(SendStringJob(client, referrerInfo, null)) as String?
                    } catch (e: NodeDomainException) {
                        Timber.d(e, "Failed to obtain referrerId")
                        Sentry.captureException(e)
                        null
                    }
                }
            prefs.putString("referrerId", referrerId)
        }
    }
}
