package app.startup

import android.app.Application
import app.zenvirex.android.SplashActivity
import gc.d_2
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun initializationCoroutine(
    owner: StateViewModel,
    failureTarget: Enum<*>?
) : Any? {
    val ok = owner.client.ensureInitialized()
    if (!ok) {
        Timber.d("Initialization failed, finishing to splash")
        // A null target falls back to restarting from the splash screen.
        if (failureTarget != null) {
            owner.state.k(failureTarget)
        } else {
            SplashActivity.start(owner.getApplication<Application>())
        }
        // Cancels the caller instead of returning, so onInitialize never runs after a failure.
        throw CancellationException()
    }
    // The view model's own setup step (its Java signature takes the continuation).
    suspendCoroutineUninterceptedOrReturn<Any?> { owner.onInitialize(d_2.of(it)) }
    return owner.client
}

/** Class form of [initializationCoroutine], run as a launch block (Java: `new StateInitCoroutine(viewModel, error, null)`). */
internal class StateInitCoroutine(
    private val owner: StateViewModel,
    private val failureTarget: Enum<*>?,
    completion: Continuation<Any?>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        initializationCoroutine(owner, failureTarget)
    }
}
