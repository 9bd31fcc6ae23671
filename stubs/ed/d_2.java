// Stands for kotlinx.coroutines.scheduling.DefaultScheduler (R8-renamed; the type of Dispatchers.Default). Hands every call to the real dispatcher.
package ed;

public final class d_2 extends scheduling.BackgroundDispatcher {
    public static final d_2 DEFAULT = new d_2(kotlinx.coroutines.Dispatchers.getDefault());

    private d_2(kotlinx.coroutines.CoroutineDispatcher delegate) {
        super(delegate);
    }
}
