// Stands for timber.log.Timber.Tree (R8-renamed): j = isLoggable(priority), k = log(priority, tag, message).
package qd;

import timber.log.Timber;

public abstract class b_2 extends Timber.Tree {
    public abstract boolean j(int priority);

    public abstract void k(int priority, String tag, String message);

    @Override
    protected boolean isLoggable(String tag, int priority) {
        return j(priority);
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        // Timber has already appended t's stack trace to message.
        k(priority, tag, message);
    }
}
