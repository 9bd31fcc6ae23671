/*
 * Checked exception that carries the given Exception as its cause.
 */
package app.startup;

public final class WrappedException extends Exception {
    public WrappedException(Exception previous) {
        super(previous);
    }
}
