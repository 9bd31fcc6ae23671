// Stands for kotlinx.coroutines.DefaultIoScheduler (R8-renamed; the type of Dispatchers.IO). Hands every call to the real dispatcher.
package ed;

public final class c_2 extends scheduling.SchedulerDispatcher {
    public static final c_2 IO = new c_2(kotlinx.coroutines.Dispatchers.getIO());

    private c_2(kotlinx.coroutines.CoroutineDispatcher delegate) {
        super(delegate);
    }
}
