// Stands for kotlinx.coroutines.ExceptionsKt (R8-renamed): createCancellation = CancellationException(message, cause).
package update;

import java.util.concurrent.CancellationException;

public final class CancellationResults {
    public static CancellationException createCancellation(String message, Throwable cause) {
        return kotlinx.coroutines.ExceptionsKt.CancellationException(message, cause);
    }

    private CancellationResults() {
    }
}
