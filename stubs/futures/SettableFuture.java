// Stands for androidx.work.impl.utils.futures.SettableFuture (R8-renamed; the real one is final, so this sits on its AbstractFuture): set, setFuture.
package futures;

public class SettableFuture<V> extends androidx.work.impl.utils.futures.AbstractFuture<V> {
    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setFuture(com.google.common.util.concurrent.ListenableFuture<? extends V> future) {
        return super.setFuture(future);
    }
}
