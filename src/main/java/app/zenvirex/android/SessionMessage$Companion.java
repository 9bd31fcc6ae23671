/*
 * Hands out the sealed serializer kept lazily in SessionMessage.defaultMessage, cast to a raw
 * KSerializer.
 */
package app.zenvirex.android;

import app.zenvirex.core.SessionMessage;

import kotlinx.serialization.KSerializer;

public final class SessionMessage$Companion {
    /**
     * The sealed serializer held in SessionMessage.defaultMessage.
     */
    public final KSerializer serializer() {
        return (KSerializer) SessionMessage.defaultMessage.getValue();
    }
}
