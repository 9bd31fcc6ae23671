// Stands for a WorkManager internal holding a worker's result future (R8-renamed): future.
package work;

public class WorkerHolder {
    public final futures.SettableFuture future = new futures.SettableFuture();
}
