package core;

/**
 * Companion of HeyBackupAgent.
 */
public final class HeyBackupCompanion {
}
