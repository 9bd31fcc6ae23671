// Stands for kotlin.coroutines.jvm.internal.SuspendLambda (R8-renamed; a = create, t = invokeSuspend).
package ic;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class h_2 extends SuspendLambda implements gc.d_2<Object> {
    public h_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public gc.d_2 a(Object value, gc.d_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public abstract Object t(Object result);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return a(value, gc.d_2.of((Continuation) completion));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return t(result);
    }
}
