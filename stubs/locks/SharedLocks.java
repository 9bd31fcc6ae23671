// Stands for androidx.core.content.ContextCompat (R8-renamed; LOCK = its private sLock, read by the outlined getSystemService).
package locks;

public final class SharedLocks {
    public static final Object LOCK = new Object();

    private SharedLocks() {
    }
}
