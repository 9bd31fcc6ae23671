package app.splash

import kotlinx.coroutines.delay

suspend fun UnlockViewModel.timeoutCoroutine() {
    // Sets TIMEOUT after 60 s unless cancelled before then.
    delay(60000)
    stateLiveData.value = SplashState.TIMEOUT
}
