// Stands for androidx.work.impl.utils.WorkForegroundRunnable (R8-renamed; its mFuture/mWorker are package-private): future, worker.
package foreground;

public class ForegroundWorkRunnable {
    public final futures.SettableFuture future = new futures.SettableFuture();
    public final androidx.work.ListenableWorker worker;

    public ForegroundWorkRunnable(androidx.work.ListenableWorker worker) {
        this.worker = worker;
    }
}
