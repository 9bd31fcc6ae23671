// Stands for kotlinx.coroutines.scheduling.DefaultScheduler (R8-renamed; the type of Dispatchers.Default).
package dispatch;

public class DefaultDispatcher extends scheduling.SchedulerDispatcher {
    protected DefaultDispatcher(kotlinx.coroutines.CoroutineDispatcher delegate) {
        super(delegate);
    }
}
