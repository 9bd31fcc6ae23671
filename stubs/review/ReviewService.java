// Stand-in for Play Core's review service connection (R8-renamed; Play In-App Review cannot be had): there is no Play Store to bind to.
package review;

import android.content.Context;

public final class ReviewService {
    /** Play Core's ReviewErrorCode.PLAY_STORE_NOT_FOUND. */
    public static final int PLAY_STORE_NOT_FOUND = -1;

    public final Context context;

    public ReviewService(Context context) {
        this.context = context;
    }
}
