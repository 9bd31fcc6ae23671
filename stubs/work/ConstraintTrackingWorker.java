// Stands for androidx.work.impl.workers.ConstraintTrackingWorker (R8-renamed members; the real lock/areConstraintsUnmet/future are private): V = lock, W = areConstraintsUnmet, X = future.
package work;

public abstract class ConstraintTrackingWorker extends androidx.work.ListenableWorker {
    public final Object V = new Object();
    public volatile boolean W;
    public final futures.SettableFuture X = new futures.SettableFuture();

    protected ConstraintTrackingWorker(android.content.Context context, androidx.work.WorkerParameters params) {
        super(context, params);
    }
}
