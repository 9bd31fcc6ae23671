/*
 * Checked exception whose message is null-checked after being passed to Exception.
 */
package app.zenvirex.core;

import checks.ParcelChecks;

public final class InvalidArgumentException extends Exception {
    public InvalidArgumentException(String message) {
        super(message);
        ParcelChecks.checkNotNullParameter("message", message);
    }
}
