// Stand-in for com.google.android.gms.tasks.Task (R8-renamed; Play services tasks are not on the class path): setResult, setException.
package tasks;

public abstract class BaseTask {
    public abstract void setResult(Object result);

    public abstract void setException(Exception exception);
}
