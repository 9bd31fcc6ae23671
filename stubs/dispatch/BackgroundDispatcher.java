// Stands for kotlinx.coroutines.scheduling.DefaultScheduler (R8-renamed; the type of Dispatchers.Default).
package dispatch;

public class BackgroundDispatcher extends dispatch.DefaultDispatcher {
    protected BackgroundDispatcher(kotlinx.coroutines.CoroutineDispatcher delegate) {
        super(delegate);
    }
}
