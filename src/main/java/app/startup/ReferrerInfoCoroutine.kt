/*
 * Fetches the install referrer and stores it under the key referrerInfo, passing null to the store
 * when none was found.
 */
package app.startup

import android.content.Context
import onboarding.OnboardingPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun referrerInfoCoroutine(
    context: Context,
    referrerStore: OnboardingPrefs
) {
    // The fetcher moves its own connection work onto the IO dispatcher.
    val referrerInfo = withContext(Dispatchers.Main) {
        installReferrerFetcher(context)
    }
    referrerStore.putString("referrerInfo", referrerInfo)
}
