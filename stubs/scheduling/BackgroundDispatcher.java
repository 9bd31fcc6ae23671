// Stands for kotlinx.coroutines.scheduling.DefaultScheduler (R8-renamed; the type of Dispatchers.Default).
package scheduling;

public class BackgroundDispatcher extends dispatch.BackgroundDispatcher {
    protected BackgroundDispatcher(kotlinx.coroutines.CoroutineDispatcher delegate) {
        super(delegate);
    }
}
