// Stand-in for com.google.android.play.core.review.ReviewInfo (Play In-App Review cannot be had): the token of a review flow; a stand-in ReviewManager never hands one out.
package com.google.android.play.core.review;

public abstract class ReviewInfo {
}
