// Stands for kotlin.coroutines.jvm.internal.SuspendLambda (R8-renamed).
package suspendable;


@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements continuation.ContinuationHandle<Object> {
    public SuspendBlock(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public continuation.ContinuationHandle<?> create(Object value, continuation.ContinuationHandle<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) create(value, (continuation.ContinuationHandle) continuation.ContinuationHandle.of((kotlin.coroutines.Continuation) completion));
    }
}
