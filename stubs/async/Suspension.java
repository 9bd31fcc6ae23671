// Stands for kotlin.coroutines.Continuation (R8-renamed).
package async;

import kotlin.coroutines.Continuation;

public interface Suspension<T> extends Continuation<T> {
}
