/*
 * Immutable pairing of a status and a message. getStatus exposes only the status; the message is
 * read directly from its field.
 */
package platformservices;

import app.client.StatusProvider;

import com.google.android.gms.common.api.Status;

public final class StatusResult implements StatusProvider {
    public final String message;
    public final Status status;

    public StatusResult(Status status, String str) {
        this.status = status;
        this.message = str;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
