// Stands for androidx.core.os.CancellationSignal (R8-renamed; the real class is final, so this holds one and hands cancel() on).
package handles;

import androidx.core.os.CancellationSignal;

public class CancelHandle {
    public final CancellationSignal signal = new CancellationSignal();

    public void cancel() {
        signal.cancel();
    }
}
