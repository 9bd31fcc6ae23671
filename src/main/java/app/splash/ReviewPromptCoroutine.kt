package app.splash

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

suspend fun UnlockViewModel.reviewPromptCoroutine() {
    // Determine if user might want to review.  This is based on how many times
    // they have completed an unlock.
    val mightWantToReview = withContext(Dispatchers.IO) {
        hasRecentUnlocksCoroutine()
    }
    if (!mightWantToReview) {
        return
    }
    // Fetch the review information, giving up after a short timeout.
    withTimeoutOrNull(1500) {
        fetchReviewInfoCoroutine()
    }
}
