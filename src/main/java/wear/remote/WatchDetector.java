package wear.remote;

import android.content.Context;

/**
 * Determines whether the current device is a watch.
 */
public abstract class WatchDetector {

    /**
     * Checks the watch system feature only, not screen shape or size.
     */
    public static final boolean isWatch(final Context context) {
        d5.a_2.m("context", context);
        return context.getPackageManager().hasSystemFeature("android.hardware.type.watch");
    }
}
