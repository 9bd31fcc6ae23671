/*
 * Forwards a badge count, boxed as an Integer, to the countState of the NativeCallback given at
 * construction.
 */
package app.startup;

import app.timeout.NativeCallback;

public final class BadgeUpdater {

    public final NativeCallback badgeStore;

    public BadgeUpdater(NativeCallback badgeStore) {
        this.badgeStore = badgeStore;
    }

    public final void updateCount(int badgeCount) {
        Integer count = badgeCount;
        this.badgeStore.countState.i(count);
    }
}
