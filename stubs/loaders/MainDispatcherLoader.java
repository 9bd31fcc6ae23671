// Stands for kotlinx.coroutines.internal.MainDispatcherLoader (R8-renamed; dispatcher = Dispatchers.Main).
package loaders;

public final class MainDispatcherLoader {
    public static final kotlinx.coroutines.MainCoroutineDispatcher dispatcher = zc.d_2.MAIN;

    private MainDispatcherLoader() {
    }
}
