package app.zenvirex.ui;

/** Companion of ScreenLockFragment; it holds nothing the callers use. */
public final class ScreenLockCompanion {
}
