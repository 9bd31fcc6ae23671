// Stands for androidx.core.os.CancellationSignal (R8-renamed).
package handles;

public class CancelHandle extends androidx.core.os.CancellationSignal {
}
