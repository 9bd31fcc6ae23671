// Stands for kotlinx.coroutines.internal.MainDispatcherLoader (R8-renamed; dispatcher = Dispatchers.Main).
package coroutines;

public final class PairingFragment {
    public static final kotlinx.coroutines.MainCoroutineDispatcher dispatcher = zc.d_2.MAIN;

    private PairingFragment() {
    }
}
