// Stands for kotlinx.coroutines.GlobalScope (R8-renamed; INSTANCE).
package app.coroutines;

public final class PairQrScanCoroutine {
    public static final kotlinx.coroutines.GlobalScope INSTANCE = kotlinx.coroutines.GlobalScope.INSTANCE;

    private PairQrScanCoroutine() {
    }
}
