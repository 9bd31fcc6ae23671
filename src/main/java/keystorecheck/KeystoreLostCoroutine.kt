package keystorecheck

import app.zenvirex.android.AuthRepository
import app.zenvirex.android.SplashActivity
import app.zenvirex.android.activities.keystorelost.KeystoreLostActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import onboarding.OnboardingPrefs
import timber.log.Timber

/**
 * The keystore key is gone, so nothing stored with it can be read again: drops the local vault and
 * the onboarding state (the Android-backup seed stays) and starts again from the splash.
 * CHECKING while it runs, SUCCESS or FAIL after (MultiCaseLambda case 18 shows them).
 */
suspend fun keystoreLost(activity: KeystoreLostActivity) {
    val viewModel = activity.viewModel.value as KeystoreLostViewModel
    viewModel.state.k(KeystoreCheckState.CHECKING)
    try {
        withContext(Dispatchers.Default) {
            val context = activity.applicationContext
            AuthRepository(context).clearVault()
            OnboardingPrefs.get(context).prefs.edit().clear().commit()
        }
    } catch (e: Exception) {
        Timber.e(e, "Resetting after keystore loss failed")
        viewModel.state.k(KeystoreCheckState.FAIL)
        return
    }
    viewModel.state.k(KeystoreCheckState.SUCCESS)
    SplashActivity.startSplashFromContext(activity)
    activity.finish()
}

/** Class form of [keystoreLost], run as a launch block (Java: `new KeystoreLostCoroutine(activity, null)`). */
class KeystoreLostCoroutine(
    private val activity: KeystoreLostActivity,
    completion: Continuation<Any?>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = keystoreLost(activity)
}
