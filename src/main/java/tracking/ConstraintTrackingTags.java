/*
 * Builds one shared logging tag once, at class load, with the logger's prefix helper.
 */
package tracking;

import androidx.work.Logger;

public abstract class ConstraintTrackingTags {
    public static final String TAG;

    static {
        String tagInternal = Logger.tagWithPrefix("ConstraintTrkngWrkr");
        TAG = tagInternal;
    }
}
