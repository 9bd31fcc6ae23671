/*
 * Checked exception that carries a Status for callers to inspect.
 */
package app.client;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {

    public final Status status;

    public ApiException(Status status) {
        // The message is R, a colon, then S; a null S leaves only "7: " when R is 7.
        super(status.R + ": " + (status.S == null ? "" : status.S));
        this.status = status;
    }

    public int getStatusCode() {
        return status.R;
    }

}
