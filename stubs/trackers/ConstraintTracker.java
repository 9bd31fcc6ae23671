// Stands for androidx.work.impl.constraints.trackers.ConstraintTracker (R8-renamed): its currentState is private, read through getState.
package trackers;

public abstract class ConstraintTracker<T> extends androidx.work.impl.constraints.trackers.ConstraintTracker<T> {
    protected ConstraintTracker(android.content.Context context, androidx.work.impl.utils.taskexecutor.TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }
}
