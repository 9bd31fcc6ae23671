// Stands for kotlinx.coroutines.Job (R8-merged static helper isActive = Job.isActive).
package app.wrapper;

public final class JobUtils {
    public static boolean isActive(kotlinx.coroutines.Job job) {
        return job.isActive();
    }

    private JobUtils() {
    }
}
