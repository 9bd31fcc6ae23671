// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (R8-renamed).
package app.continuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl implements app.context.Continuation {
    public ContinuationBase(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
