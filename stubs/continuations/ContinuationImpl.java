// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (R8-renamed).
package continuations;

/**
 * Adds only the coroutines.Continuation type to Kotlin's ContinuationImpl; invokeSuspend stays
 * abstract.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements coroutines.Continuation {
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
