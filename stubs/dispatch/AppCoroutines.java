// Stands for kotlinx.coroutines.internal.MainDispatcherLoader (R8-renamed; dispatcher = Dispatchers.Main).
package dispatch;

public final class AppCoroutines {
    public static final kotlinx.coroutines.MainCoroutineDispatcher dispatcher = zc.d_2.MAIN;

    private AppCoroutines() {
    }
}
