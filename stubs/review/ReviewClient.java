// Stand-in for Play Core's ReviewManager implementation (R8-renamed; Play In-App Review cannot be had): answers as a device without the Play Store does.
package review;

import android.app.Activity;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

public final class ReviewClient implements ReviewManager {
    public final ReviewService service;

    public ReviewClient(ReviewService service) {
        this.service = service;
    }

    /** No review is available: the task fails with PLAY_STORE_NOT_FOUND. */
    @Override
    public Task<ReviewInfo> requestReviewFlow() {
        return Task.forException(new ReviewException(ReviewService.PLAY_STORE_NOT_FOUND));
    }

    /** Like Play Core, completes at once whether or not a review was shown. */
    @Override
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return Task.forResult(null);
    }
}
