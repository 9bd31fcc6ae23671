// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (R8-renamed).
package coroutinebase;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl implements continuation.Continuation {
    public ContinuationBase(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
