package app.splash

import androidx.lifecycle.viewModelScope
import onboarding.OnboardingPrefs
import onboarding.OnboardingState
import app.startup.UnlockDayPrefs
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun UnlockViewModel.finishFlowCoroutine(waitForReview: Boolean) {
    // The cancel is not awaited; the flow continues straight away.
    viewModelScope.launch {
        sendUnlockCancelCoroutine()
    }

    initJob.cancel()

    stateLiveData.value = SplashState.PROGRESS
    client.refreshToken(sessionId)
    stateLiveData.value = SplashState.DONE
    // Holds the DONE state for 750 ms before the final state.
    delay(750)

    // Mark the day as being unlocked so that we can see how many times we have
    // been used.
    val unlockDayPrefs = UnlockDayPrefs.from(appContext())
    val now = Date()
    val current = UnlockDayPrefs.dayFormat.format(now)
    val days = unlockDayPrefs.prefs.getStringSet("unlockDays", emptySet()) as Set<String>
    // Written at most once per day; the returned set is copied, never modified.
    if (current !in days) {
        val dayPrefsEdit = unlockDayPrefs.prefs.edit()
        val newDays = days.toMutableSet()
        newDays.add(current)
        dayPrefsEdit.putStringSet("unlockDays", newDays)
        dayPrefsEdit.apply()
    }

    // Unlocking was successful!  If the onboarding process isn't complete we
    // should navigate there now, otherwise we can just finish out the user
    // experience!
    stateLiveData.value = when {
        // Onboarding takes priority over the review prompt.
        OnboardingState.from(prefsLazy.value as OnboardingPrefs) == OnboardingState.NONE->
            SplashState.FINISH_TO_ONBOARDING
        waitForReview && reviewInfo != null ->
            SplashState.REQUEST_REVIEW
        else ->
            SplashState.FINISH_OK
    }
}

/** Class form of [finishFlowCoroutine], run as a launch block (Java: `new FinishFlowCoroutine(viewModel, waitForReview, null)`). */
class FinishFlowCoroutine(
    private val viewModel: UnlockViewModel,
    private val waitForReview: Boolean,
    completion: Continuation<Any?>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.finishFlowCoroutine(waitForReview)
}
