// Stands for kotlinx.coroutines.internal.MainDispatcherLoader (R8-renamed; dispatcher = Dispatchers.Main).
package mainloop;

public final class MainDispatcherHolder {
    public static final kotlinx.coroutines.MainCoroutineDispatcher dispatcher = zc.d_2.MAIN;

    private MainDispatcherHolder() {
    }
}
