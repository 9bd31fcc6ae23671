/*
 * Checked exception with no message, cause or fields of its own.
 */
package app.startup;

public final class StartupException extends Exception {}
