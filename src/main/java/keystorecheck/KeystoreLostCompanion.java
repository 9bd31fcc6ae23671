package keystorecheck;

/** Companion of KeystoreLostActivity; its callers use no members. */
public final class KeystoreLostCompanion {
}
