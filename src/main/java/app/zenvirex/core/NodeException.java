/*
 * Abstract checked exception base that requires a non-null message and sets no cause.
 */
package app.zenvirex.core;

import checks.ParcelChecks;

public abstract class NodeException extends Exception {
    public NodeException(String message) {
        super(message, null);
        ParcelChecks.checkNotNullParameter("message", message);
    }
}
