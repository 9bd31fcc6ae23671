package backup;

/** Companion of BackupCodeActivity; its callers use no members. */
public final class BackupCodeLauncher {
}
