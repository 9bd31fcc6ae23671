/*
 * Decides where the splash screen goes on start. With initialized onboarding prefs, it unlocks the
 * ClientCore and hands the unlock result to SplashRouteCoroutine. Otherwise it prepares
 * onboarding, loads the saved account state and hands that to SplashNavigationJob. The backend
 * work runs in the caller's context. Only the routing steps switch to Dispatchers.Main.
 */
package app.zenvirex.core

import app.zenvirex.android.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import account.AccountState2
import onboarding.OnboardingPrefs
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun invoke(
    activity: SplashActivity,
    startedFromBackground: Boolean
) {
    val prefs = OnboardingPrefs.getInstance(activity.applicationContext)

    if (prefs.isInitialized()) {
        val backendService = ClientCore.getInstance(activity.applicationContext)
        val vaultUnlocked = backendService.unlock(startedFromBackground)
        withContext(Dispatchers.Main, SplashRouteCoroutine(vaultUnlocked, activity, prefs, null) as suspend CoroutineScope.() -> Unit)
    } else {
        val backendService = ClientCore.getInstance(activity.applicationContext)
        // Onboarding is prepared before the saved account state is read and routing begins.
        backendService.prepareOnboarding()
        val savedAccount = AccountState2.getInstance(activity.applicationContext)
        withContext(Dispatchers.Main, SplashNavigationJob(savedAccount, activity, prefs))
    }
}

/** Class form of [invoke], run as a launch block (Java: `new SplashRoutingContinuation(activity, forceReload, null)`). */
class SplashRoutingContinuation(
    private val activity: SplashActivity,
    private val startedFromBackground: Boolean,
    completion: Continuation<Any?>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke(activity, startedFromBackground)
}
