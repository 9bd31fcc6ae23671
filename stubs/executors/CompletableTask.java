// Stand-in for com.google.android.gms.tasks.zzw, the Task behind a TaskCompletionSource (R8-renamed; Play services tasks are not on the class path).
package executors;

public class CompletableTask extends tasks.BaseTask {
    public Object result;
    public Exception exception;
    public boolean complete;

    @Override
    public synchronized void setResult(Object result) {
        if (complete) throw new IllegalStateException("Task is already complete");
        this.result = result;
        complete = true;
    }

    @Override
    public synchronized void setException(Exception exception) {
        if (complete) throw new IllegalStateException("Task is already complete");
        this.exception = exception;
        complete = true;
    }
}
