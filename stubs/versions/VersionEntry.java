// Stand-in for com.google.firebase.platforminfo.LibraryVersion (Firebase is not on the classpath).
package versions;

public class VersionEntry {
}
