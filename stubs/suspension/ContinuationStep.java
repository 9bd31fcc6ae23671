// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (R8-renamed).
package suspension;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ContinuationStep extends kotlin.coroutines.jvm.internal.ContinuationImpl implements continuations.ResumeHandle {
    public ContinuationStep(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
