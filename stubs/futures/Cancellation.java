// Stands for androidx.work.impl.utils.futures.AbstractFuture.Cancellation (private in WorkManager; only named here).
package futures;

public final class Cancellation {
}
