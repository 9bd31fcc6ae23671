/*
 * Immutable record of one session's id, timestamps, self-unlocking flag, description and icon,
 * compared and hashed field by field; SessionModelMapper, held as Companion, builds it from a
 * GetSessionsResponseSession.
 */
package app.zenvirex.core;

import java.util.Date;

public final class SessionModel {
    /**
     * toSessionModel is static, so it can also be called on the class without this field.
     */
    public static final SessionModelMapper Companion = new SessionModelMapper();
    public final Date createdAt;
    public final String description;
    public final SessionIcon icon;
    public final boolean isSelfUnlocking;
    public final Date lastUsedAt;
    public final String sessionId;
    /**
     * The three unlock dates may be null; hashCode maps a null one to 0.
     */
    public final Date unlockRequestAt;
    public final Date unlockedAt;
    public final Date unlockedUntil;

    /**
     * sessionId, createdAt and lastUsedAt are passed to d5.a_2.m with their names before any field
     * is set; the other six are stored as given.
     */
    public SessionModel(String sessionId, Date createdAt, Date lastUsedAt, Date unlockedAt, Date unlockedUntil, Date unlockRequestAt, boolean isSelfUnlocking, String description, SessionIcon sessionIcon) {
        d5.a_2.m("sessionId", sessionId);
        d5.a_2.m("createdAt", createdAt);
        d5.a_2.m("lastUsedAt", lastUsedAt);
        this.sessionId = sessionId;
        this.createdAt = createdAt;
        this.lastUsedAt = lastUsedAt;
        this.unlockedAt = unlockedAt;
        this.unlockedUntil = unlockedUntil;
        this.unlockRequestAt = unlockRequestAt;
        this.isSelfUnlocking = isSelfUnlocking;
        this.description = description;
        this.icon = sessionIcon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null and any other type; after that, fields are checked one by
        // one and the first difference returns false.
        if (!(obj instanceof SessionModel)) {
            return false;
        }
        SessionModel sessionModel = (SessionModel) obj;
        String otherSessionId = sessionModel.sessionId;
        if (!d5.a_2.g(this.sessionId, otherSessionId)) {
            return false;
        }
        if (!d5.a_2.g(this.createdAt, sessionModel.createdAt)) {
            return false;
        }
        if (!d5.a_2.g(this.lastUsedAt, sessionModel.lastUsedAt)) {
            return false;
        }
        if (!d5.a_2.g(this.unlockedAt, sessionModel.unlockedAt)) {
            return false;
        }
        if (!d5.a_2.g(this.unlockedUntil, sessionModel.unlockedUntil)) {
            return false;
        }
        if (!d5.a_2.g(this.unlockRequestAt, sessionModel.unlockRequestAt)) {
            return false;
        }
        if (this.isSelfUnlocking != sessionModel.isSelfUnlocking) {
            return false;
        }
        if (!d5.a_2.g(this.description, sessionModel.description)) {
            return false;
        }
        // icon is compared with ==, by reference.
        return this.icon == sessionModel.icon;
    }

    @Override
    public final int hashCode() {
        // Fold in field order, multiplying by 31 with int overflow wrapping: for sessionId hash 1
        // and createdAt hash 2, the value after createdAt is (2 + 31) * 31 = 1023.
        int hashCode = this.sessionId.hashCode() * 31;
        Date created = this.createdAt;
        int hashCode2 = (created.hashCode() + hashCode) * 31;
        Date lastUsed = this.lastUsedAt;
        int hashCode3 = (hashCode2 + lastUsed.hashCode()) * 31;
        Date unlocked = this.unlockedAt;
        // Null dates and a null description add 0 and the flag adds 1 or 0, so models that equals
        // accepts get the same hash.
        int hashCode4 = (hashCode3 + (unlocked == null ? 0 : unlocked.hashCode())) * 31;
        Date until = this.unlockedUntil;
        int hashCode5 = (hashCode4 + (until == null ? 0 : until.hashCode())) * 31;
        Date requested = this.unlockRequestAt;
        int hashCode6 = (hashCode5 + (requested == null ? 0 : requested.hashCode())) * 31;
        boolean selfUnlocking = this.isSelfUnlocking;
        int descriptionHash = 0;
        int selfUnlockingHash = selfUnlocking ? 1 : 0;
        int hashCode7 = (hashCode6 + selfUnlockingHash) * 31;
        String text = this.description;
        if (text != null) {
            descriptionHash = text.hashCode();
        }
        // icon's hash is added after the last multiply by 31, so it is the only term not
        // multiplied.
        return this.icon.hashCode() + ((hashCode7 + descriptionHash) * 31);
    }

    @Override
    public final String toString() {
        // Prints all nine fields using Date's default text; null fields print as null.
        return "SessionModel(sessionId=" + this.sessionId + ", createdAt=" + this.createdAt + ", lastUsedAt=" + this.lastUsedAt + ", unlockedAt=" + this.unlockedAt + ", unlockedUntil=" + this.unlockedUntil + ", unlockRequestAt=" + this.unlockRequestAt + ", isSelfUnlocking=" + this.isSelfUnlocking + ", description=" + this.description + ", icon=" + this.icon + ')';
    }
}
