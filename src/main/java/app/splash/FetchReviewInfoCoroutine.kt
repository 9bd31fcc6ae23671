/*
 * Stores review info from reviewManager into reviewInfo; any exception is logged and ignored,
 * leaving reviewInfo unchanged.
 */
package app.splash

import com.google.android.play.core.ktx.requestReview
import timber.log.Timber

suspend fun UnlockViewModel.fetchReviewInfoCoroutine() {
    try {
        reviewInfo = reviewManager.requestReview()
    } catch (e: Exception) {
        Timber.w(e, "Ignoring exception retrieving review info")
    }
}
