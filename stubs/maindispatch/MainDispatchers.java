// Stands for kotlinx.coroutines.internal.MainDispatcherLoader (R8-renamed; dispatcher = Dispatchers.Main).
package maindispatch;

public final class MainDispatchers {
    public static final kotlinx.coroutines.MainCoroutineDispatcher dispatcher = zc.d_2.MAIN;

    private MainDispatchers() {
    }
}
