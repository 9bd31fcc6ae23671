/*
 * Value object pairing a required event type with an optional origin, with equality, hashing and a
 * text form over both fields.
 */
package app.zenvirex.core;

import checks.ParcelChecks;
import text.StringHashing;

public final class Event extends ParcelChecks {
    public final String type;
    public final String eventOrigin;

    /**
     * Only type is null-checked; eventOrigin may be null, and hashCode maps a null origin to 0.
     */
    public Event(String type, String eventOrigin) {
        super();
        ParcelChecks.checkNotNullParameter("type", type);
        this.type = type;
        this.eventOrigin = eventOrigin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Event)) {
            return false;
        }
        Event event = (Event) obj;
        if (!ParcelChecks.areEqual(this.type, event.type) || !ParcelChecks.areEqual(this.eventOrigin, event.eventOrigin)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For type "a" (hash 97) and a null origin, the result is 97 * 31 + 0 = 3007.
        int hashCode = this.type.hashCode() * 31;
        String origin = this.eventOrigin;
        return hashCode + (origin == null ? 0 : origin.hashCode());
    }

    @Override
    public final String toString() {
        return StringHashing.appendClosing(new StringBuilder("Event(type=").append(this.type).append(", eventOrigin="), this.eventOrigin, ")");
    }
}
