package app.splash

import app.zenvirex.android.activities.unlock.UnlockActivity
import com.google.android.play.core.review.ReviewInfo
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun reviewFlow(
    activity: UnlockActivity,
    reviewInfo: ReviewInfo
) {
    val reviewManager = activity.viewModel.reviewManager
    // Suspends until the launchReviewFlow task completes.
    reviewManager.launchReviewFlow(activity, reviewInfo).await()
}

/**
 * Class form of [reviewFlow], run as a launch block (Java:
 * `new ReviewFlowCoroutine(activity, analytics, reviewInfo, null)`); reviewFlow takes no analytics.
 */
class ReviewFlowCoroutine(
    private val activity: UnlockActivity,
    private val analytics: Any?,
    private val reviewInfo: ReviewInfo,
    completion: Continuation<Any?>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = reviewFlow(activity, reviewInfo)
}
