// Stands for a kotlinx.coroutines.CompletableDeferred and its resumer (R8-renamed): target.resume(value) completes it, a result.Failure exceptionally.
package callbacks;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public class CallbackHandle {
    public final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
    public final Target target = new Target();

    public final class Target {
        public void resume(Object value) {
            if (value instanceof result.Failure) {
                deferred.completeExceptionally(((result.Failure) value).exception);
            } else {
                deferred.complete(value);
            }
        }
    }
}
