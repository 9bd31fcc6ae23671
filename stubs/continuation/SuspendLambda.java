// Stands for kotlin.coroutines.jvm.internal.SuspendLambda (R8-renamed; a = create; t = invokeSuspend).
// Same members as SuspendLambda (a ContinuationImpl that is a FunctionBase and a SuspendFunction), but with
// FunctionBase raw, as the decompiled subclasses implement their FunctionN interface raw.
package continuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements kotlin.jvm.internal.FunctionBase, kotlin.coroutines.jvm.internal.SuspendFunction, coroutines.Continuation {
    private final int arity;

    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    public coroutines.Continuation a(Object value, coroutines.Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) a(yc.v_2.View.wrap(value), coroutines.Continuation.of((kotlin.coroutines.Continuation) completion));
    }

    /** The real invoke(receiver, completion) hands both on as the renamed types the subclass casts to. */
    public Object invoke(Object receiver, Object completion) {
        return ((functions.SuspendLambdaInvoker) this).j(yc.v_2.View.wrap(receiver),
                completion instanceof kotlin.coroutines.Continuation ? coroutines.Continuation.of((kotlin.coroutines.Continuation) completion) : completion);
    }

    public abstract Object t(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return t(result);
    }

    @Override
    public String toString() {
        return getCompletion() == null ? kotlin.jvm.internal.Reflection.renderLambdaToString(this) : super.toString();
    }
}
