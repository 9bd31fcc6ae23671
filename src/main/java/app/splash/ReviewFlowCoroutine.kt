package app.splash

import app.zenvirex.android.activities.unlock.UnlockActivity
import com.google.android.play.core.review.ReviewInfo
import util.ParcelReader

suspend fun reviewFlow(
    activity: UnlockActivity,
    reviewInfo: ReviewInfo
) {
    val reviewManager = activity.viewModel.reviewManager
    // Suspends until the launchReviewFlow task completes.
    ParcelReader.await(reviewManager.launchReviewFlow(activity, reviewInfo))
}
