// Stands for androidx.core.content.ContextCompat (R8-renamed): lock = sLock.
package contextcompat;

public final class ContextSupport {
    public static final Object lock = new Object();
}
