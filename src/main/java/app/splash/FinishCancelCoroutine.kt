package app.splash

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun UnlockViewModel.finishCancelCoroutine() {
    // Launched separately so a slow or failing cancel never delays this flow.
    viewModelScope.launch {
        sendUnlockCancelCoroutine()
    }

    initJob.e(null)

    clientCore.get().sendKeyUpdate(sessionId)

    delay(250)

    stateLiveData.value = SplashState.FINISH_CANCEL
}
