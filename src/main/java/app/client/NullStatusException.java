/*
 * ApiException subtype whose constructor passes a null Status to the parent.
 */
package app.client;

public final class NullStatusException extends ApiException {

    protected NullStatusException() {
        super(null);
    }
}
