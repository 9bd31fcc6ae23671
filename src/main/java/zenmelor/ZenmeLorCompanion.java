package zenmelor;

/** Companion of WearAppStatusActivity; its callers use no members. */
public final class ZenmeLorCompanion {
}
