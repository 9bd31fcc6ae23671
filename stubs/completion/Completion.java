// Stand-in for com.google.android.gms.tasks.TaskCompletionSource (R8-renamed; Play services tasks are not on the class path): setResult, setException.
package completion;

public class Completion {
    public final executors.CompletableTask task = new executors.CompletableTask();

    public void setResult(Object result) {
        task.setResult(result);
    }

    public void setException(Exception exception) {
        task.setException(exception);
    }
}
