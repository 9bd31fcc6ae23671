// Stands for com.google.common.util.concurrent.ListenableFuture (R8-renamed).
package async;

public interface ListenableFuture<V> extends com.google.common.util.concurrent.ListenableFuture<V> {
}
