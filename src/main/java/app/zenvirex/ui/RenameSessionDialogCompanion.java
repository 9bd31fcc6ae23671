package app.zenvirex.ui;

/** Companion of RenameSessionDialogFragment; it holds nothing the callers use. */
public final class RenameSessionDialogCompanion {
}
