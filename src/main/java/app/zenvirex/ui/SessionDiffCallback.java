/*
 * Compares sessions for SessionListAdapter's list updates. q treats two sessions as the same item
 * when sessionId matches. p treats them as unchanged when unlockedAt, unlockedUntil,
 * unlockRequestAt and description all match.
 */
package app.zenvirex.ui;

import app.zenvirex.core.SessionModel;
import parcel.ParcelChecks;

public final class SessionDiffCallback extends z.d_2 {
    @Override
    public final boolean p(Object oldItem, Object newItem) {
        // icon and isSelfUnlocking are not compared, so a change to only those still makes p
        // return true.
        SessionModel sessionId = (SessionModel) oldItem;
        SessionModel sessionId2 = (SessionModel) newItem;
        return ParcelChecks.areEqual(sessionId.unlockedAt, sessionId2.unlockedAt) && ParcelChecks.areEqual(sessionId.unlockedUntil, sessionId2.unlockedUntil) && ParcelChecks.areEqual(sessionId.unlockRequestAt, sessionId2.unlockRequestAt) && ParcelChecks.areEqual(sessionId.description, sessionId2.description);
    }

    @Override
    public final boolean q(Object oldItem, Object newItem) {
        SessionModel sessionId = (SessionModel) oldItem;
        SessionModel sessionId2 = (SessionModel) newItem;
        return ParcelChecks.areEqual(sessionId.sessionId, sessionId2.sessionId);
    }
}
