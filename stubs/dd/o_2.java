// Stands for kotlinx.coroutines.internal.MainDispatcherLoader (R8-renamed; a_3 = dispatcher, i.e. Dispatchers.Main).
package dd;

public final class o_2 {
    public static final kotlinx.coroutines.MainCoroutineDispatcher a_3 = zc.d_2.MAIN;

    private o_2() {
    }
}
