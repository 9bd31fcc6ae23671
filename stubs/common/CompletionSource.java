// Stand-in for com.google.android.gms.tasks.TaskCompletionSource (R8-renamed; Play services tasks are not on the class path): task.
package common;

public class CompletionSource {
    public final tasks.BaseTask task = new executors.CompletableTask();
}
