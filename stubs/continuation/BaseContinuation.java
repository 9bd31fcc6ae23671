// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (R8-renamed; t = invokeSuspend).
package continuation;

/**
 * invokeSuspend is final and only forwards to t, unlike Kotlin's ContinuationImpl, where
 * subclasses override invokeSuspend itself.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl implements coroutines.Continuation {
    public BaseContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public abstract Object t(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return t(result);
    }
}
