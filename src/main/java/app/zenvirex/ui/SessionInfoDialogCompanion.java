package app.zenvirex.ui;

/** Companion of SessionInfoDialogFragment; it holds nothing the callers use. */
public final class SessionInfoDialogCompanion {
}
