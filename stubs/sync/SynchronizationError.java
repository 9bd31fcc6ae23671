// Stand-in for com.google.android.datatransport.runtime.synchronization.SynchronizationException
// (datatransport is not on the classpath).
package sync;

public class SynchronizationError extends RuntimeException {
    public SynchronizationError(String message, Throwable cause) {
        super(message, cause);
    }
}
