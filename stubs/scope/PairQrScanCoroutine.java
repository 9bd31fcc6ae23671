// Stands for kotlinx.coroutines.GlobalScope (R8-renamed; INSTANCE).
package scope;

public final class PairQrScanCoroutine {
    public static final kotlinx.coroutines.GlobalScope INSTANCE = kotlinx.coroutines.GlobalScope.INSTANCE;

    private PairQrScanCoroutine() {
    }
}
