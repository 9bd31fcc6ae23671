package app.support

import android.content.Context
import app.startup.referrerInfoCoroutine
import onboarding.OnboardingPrefs

/**
 * Install-referrer helper: [fetchReferrer] stores the Play install referrer (or null when there is
 * none) as `referrerInfo` in the onboarding prefs; WelcomeInitializer sends it to the client core.
 */
class AppUtils {
    suspend fun fetchReferrer(context: Context, prefs: OnboardingPrefs) = referrerInfoCoroutine(context, prefs)

    companion object {
        private val shared = AppUtils()

        suspend fun fetchReferrer(context: Context, prefs: OnboardingPrefs) = shared.fetchReferrer(context, prefs)
    }
}
