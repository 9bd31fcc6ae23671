// Stand-in for com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar (Firebase is not on the classpath).
package versions;

public final class VersionRegistry {
    public static volatile VersionRegistry instance;

    public VersionRegistry(int kind) {
    }
}
