// Stand-in for com.google.android.play.core.ktx's requestReview (Play In-App Review cannot be had): awaits requestReviewFlow, throwing its failure.
package com.google.android.play.core.ktx

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.tasks.await

suspend fun ReviewManager.requestReview(): ReviewInfo = requestReviewFlow().await()
