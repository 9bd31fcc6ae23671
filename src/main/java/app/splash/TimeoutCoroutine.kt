package app.splash

import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun UnlockViewModel.timeoutCoroutine() {
    // Sets TIMEOUT after 60 s unless cancelled before then.
    delay(60000)
    stateLiveData.value = SplashState.TIMEOUT
}

/** Class form of [timeoutCoroutine], run as a launch block (Java: `new TimeoutCoroutine(viewModel, null)`). */
class TimeoutCoroutine(
    private val viewModel: UnlockViewModel,
    completion: Continuation<Any?>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.timeoutCoroutine()
}
