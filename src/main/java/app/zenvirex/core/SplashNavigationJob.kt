/*
 * Chooses the screen that follows the splash. If the account state has a backup, it starts
 * RestoreActivity in a fresh task; otherwise it fetches the referrer and opens WelcomeActivity. In
 * both cases the splash activity finishes. SplashNavigationJob wraps this as a suspend lambda that
 * takes a CoroutineScope and ignores it.
 */
package app.zenvirex.core

import android.content.Intent
import app.zenvirex.android.SplashActivity
import app.zenvirex.android.activities.restore.RestoreActivity
import app.zenvirex.android.activities.welcome.WelcomeActivity
import account.AccountState2
import onboarding.OnboardingPrefs
import app.support.AppUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun splashNavigationJob(
    accountState: AccountState2,
    splashActivity: SplashActivity,
    onboardingPrefs: OnboardingPrefs,
) {
    if (accountState.hasBackup()) {
        val intent = Intent(splashActivity, RestoreActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // NEW_TASK combined with CLEAR_TASK empties the existing task, so pressing back from the
        // restore screen does not return to earlier activities.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        splashActivity.startActivity(intent)
        splashActivity.finish()
    } else {
        val context = splashActivity.applicationContext

        // The referrer is fetched only on the path without a backup, and it happens before
        // WelcomeActivity starts.
        AppUtils.fetchReferrer(context, onboardingPrefs)

        val intent = Intent(splashActivity, WelcomeActivity::class.java)
        splashActivity.startActivity(intent)
        splashActivity.finish()
    }
}

/** Class form of [splashNavigationJob], run as a withContext block (`withContext(Dispatchers.Main, SplashNavigationJob(state, activity, prefs))`). */
internal class SplashNavigationJob(
    private val accountState: AccountState2,
    private val splashActivity: SplashActivity,
    private val onboardingPrefs: OnboardingPrefs,
    completion: Continuation<Any?>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = splashNavigationJob(accountState, splashActivity, onboardingPrefs)
}
