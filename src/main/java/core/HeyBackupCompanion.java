package core;

/** Companion of HeyBackupAgent; its callers use no members. */
public final class HeyBackupCompanion {
}
