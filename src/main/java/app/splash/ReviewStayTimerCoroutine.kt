package app.splash

import android.os.SystemClock
import android.view.View
import app.zenvirex.android.activities.unlock.UnlockActivity
import com.google.android.play.core.review.ReviewInfo
import app.zenvirex.core.ClientCore
import app.proto.model.EventType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import views.resetView

suspend fun reviewStayTimer(
    scope: CoroutineScope,
    activity: UnlockActivity,
    analytics: ClientCore,
    reviewInfo: ReviewInfo
) {
    val then = SystemClock.elapsedRealtime()
    val jobForReviewFlow = scope.launch { reviewFlow(activity, reviewInfo) }
    // Gives the review flow 500 ms; if it has already ended, the splash finishes without showing
    // the overlay.
    delay(500L)

    if (!jobForReviewFlow.isActive) {
        activity.viewModel.stateLiveData.value = SplashState.FINISH_OK
    } else {
        activity.binding.container.resetView(null)
        activity.binding.layoutUnlockReviewOverlay.visibility = View.VISIBLE
        analytics.dispatchEvents(EventType.AND_REVIEW_SHOWN)


        jobForReviewFlow.join()
        // Measured from before the launch, so the 500 ms wait counts toward the total.
        val elapsedMs = SystemClock.elapsedRealtime() - then
        // Tracked only when the flow lasted over 3 seconds in all.
        if (elapsedMs > 3000L) {
            analytics.dispatchEvents(EventType.AND_REVIEW_STAYED_3_SECONDS)
        }
        activity.viewModel.stateLiveData.value = SplashState.FINISH_OK
    }
}
