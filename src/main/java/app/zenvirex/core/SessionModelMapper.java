/*
 * Converts one GetSessionsResponseSession into a SessionModel, copying the id and all five dates
 * and taking the flag, description and icon from the optional meta.
 */
package app.zenvirex.core;

import app.zenvirex.android.GetSessionsResponseSession;
import app.zenvirex.android.GetSessionsResponseSessionMeta;

import java.util.Date;

public final class SessionModelMapper {
    public static SessionModel toSessionModel(GetSessionsResponseSession session) {
        boolean selfUnlocking;
        d5.a_2.m("session", session);
        String sessionId = session.sessionId;
        Date createdAt = session.createdAt;
        Date lastUsedAt = session.lastUsedAt;
        Date unlockedAt = session.unlockedAt;
        Date unlockedUntil = session.unlockedUntil;
        Date unlockRequestedAt = session.unlockRequestedAt;
        GetSessionsResponseSessionMeta meta = session.meta;
        // isSelfUnlocking is true only when meta exists and its isSelfUnlocking is set; otherwise,
        // including a null meta, the second call builds the same model with false.
        if (meta != null) {
            if (meta.isSelfUnlocking) {
                selfUnlocking = true;
                return new SessionModel(
                        sessionId,
                        createdAt,
                        lastUsedAt,
                        unlockedAt,
                        unlockedUntil,
                        unlockRequestedAt,
                        selfUnlocking,
                        meta != null ? meta.description : null,
                        SessionIcon.Companion.toBrowserType(meta != null ? meta.iconType : null)
                );
            }
        }
        selfUnlocking = false;
        // With a null meta both description and the iconType handed to
        // SessionIcon.Companion.toBrowserType are null, so the icon rests entirely on how
        // toBrowserType treats null.
        return new SessionModel(
                sessionId,
                createdAt,
                lastUsedAt,
                unlockedAt,
                unlockedUntil,
                unlockRequestedAt,
                selfUnlocking,
                meta != null ? meta.description : null,
                SessionIcon.Companion.toBrowserType(meta != null ? meta.iconType : null)
        );
    }
}
