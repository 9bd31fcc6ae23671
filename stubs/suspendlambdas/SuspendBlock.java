// Stands for kotlin.coroutines.jvm.internal.SuspendLambda (R8-renamed).
package suspendlambdas;


@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements continuations.ContinuationRef<Object> {
    public SuspendBlock(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public continuations.ContinuationRef<?> create(Object value, continuations.ContinuationRef<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) create(value, (continuations.ContinuationRef) continuations.ContinuationRef.of((kotlin.coroutines.Continuation) completion));
    }
}
