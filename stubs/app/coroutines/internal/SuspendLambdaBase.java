// Stands for kotlin.coroutines.jvm.internal.SuspendLambda (R8-renamed).
package app.coroutines.internal;


@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SuspendLambdaBase extends kotlin.coroutines.jvm.internal.SuspendLambda implements app.coroutines.internal.Continuation<Object> {
    public SuspendLambdaBase(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public app.coroutines.internal.Continuation<?> create(Object value, app.coroutines.internal.Continuation<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) create(value, (app.coroutines.internal.Continuation) app.coroutines.internal.Continuation.of((kotlin.coroutines.Continuation) completion));
    }
}
