package restore;

/** Companion of RestoreActivity; its callers use no members. */
public final class RestoreCompanion {
}
