/*
 * Immutable pairing of a task executor and a Looper, with one shared default instance.
 */
package app.client;

import task.TaskExecutor;

import android.os.Looper;

public final class ClientDefaults {
    /**
     * The default is built once at class load from a TaskExecutor given 23 and the main thread's
     * Looper.
     */
    public static final ClientDefaults DEFAULT = new ClientDefaults(new TaskExecutor(23), Looper.getMainLooper());

    public final TaskExecutor taskExecutor;
    public final Looper looper;

    public ClientDefaults(TaskExecutor taskExecutor, Looper looper) {
        this.taskExecutor = taskExecutor;
        this.looper = looper;
    }
}
