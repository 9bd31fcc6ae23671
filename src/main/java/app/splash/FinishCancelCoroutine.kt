/*
 * Cancels an unlock: notifies the wearable in parallel, stops initJob, sends a key update, then
 * after a 250 ms pause sets FINISH_CANCEL.
 */
package app.splash

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun UnlockViewModel.finishCancelCoroutine() {
    // Launched separately so the cancel send does not delay the steps below.
    viewModelScope.launch {
        sendUnlockCancelCoroutine()
    }

    initJob.cancel()

    client.sendKeyUpdate(sessionId)

    delay(250)

    stateLiveData.value = SplashState.FINISH_CANCEL
}

/** Class form of [finishCancelCoroutine], run as a launch block (Java: `new FinishCancelCoroutine(viewModel, null)`). */
class FinishCancelCoroutine(
    private val viewModel: UnlockViewModel,
    completion: Continuation<Any?>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.finishCancelCoroutine()
}
