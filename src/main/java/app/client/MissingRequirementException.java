/*
 * Unchecked exception that records which ParcelableServiceInfo was missing.
 */
package app.client;

import service.ParcelableServiceInfo;

public final class MissingRequirementException extends UnsupportedOperationException {

    public final ParcelableServiceInfo missing;

    public MissingRequirementException(ParcelableServiceInfo missing) {
        this.missing = missing;
    }

    @Override
    public final String getMessage() {
        // The message is built on each call from the stored object's string form; a null field
        // gives "Missing null".
        return "Missing " + this.missing;
    }
}
