/*
 * Value holder pairing a native callback with a start time; it is compared and hashed over both
 * fields.
 */
package app.zenvirex.core;

import app.timeout.NativeCallback;
import checks.ParcelChecks;

public final class NativeNodeCallback {

    public final NativeCallback callback;
    public final long startTime;

    public NativeNodeCallback(NativeCallback callback, long startTime) {
        ParcelChecks.checkNotNullParameter("callback", callback);
        this.callback = callback;
        this.startTime = startTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NativeNodeCallback)) {
            return false;
        }
        final NativeNodeCallback that = (NativeNodeCallback) other;
        if (!ParcelChecks.areEqual(this.callback, that.callback)) {
            return false;
        }
        // Two holders with the same callback but different start times are unequal.
        return this.startTime == that.startTime;
    }

    @Override
    public final int hashCode() {
        // The long is folded by XORing its high and low halves, as Long.hashCode does; a startTime
        // of 5 adds 5.
        int result = this.callback.hashCode() * 31;
        return result + (int) (this.startTime ^ (this.startTime >>> 32));
    }

    @Override
    public final String toString() {
        return "NativeNodeCallback(callback=" + this.callback + ", startTime=" + this.startTime + ")";
    }
}
