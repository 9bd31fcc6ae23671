package app.startup

import app.zenvirex.android.SplashActivity
import timber.log.Timber
import java.util.concurrent.CancellationException

internal suspend fun initializationCoroutine(
    owner: PairActivityViewModel,
    failureTarget: Enum<*>?
) : Any? {
    val ok = owner.clientCore.ensureInitialized()
    if (!ok) {
        Timber.d("Initialization failed, finishing to splash")
        // A null target falls back to restarting from the splash screen.
        if (failureTarget != null) {
            owner.navigation.navigate(failureTarget)
        } else {
            SplashActivity.start(owner.context)
        }
        // Cancels the caller instead of returning, so onReady never runs after a failure.
        throw CancellationException()
    }
    owner.onReady()
    return owner.clientCore
}
