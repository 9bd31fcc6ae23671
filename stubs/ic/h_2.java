// Stands for kotlin.coroutines.jvm.internal.SuspendLambda (R8-renamed; a = create; t = invokeSuspend).
// Same members as SuspendLambda (a ContinuationImpl that is a FunctionBase and a SuspendFunction), but with
// FunctionBase raw, as the decompiled subclasses implement their FunctionN interface raw.
package ic;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class h_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements kotlin.jvm.internal.FunctionBase, kotlin.coroutines.jvm.internal.SuspendFunction, gc.d_2 {
    private final int arity;

    public h_2(int arity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    public gc.d_2 a(Object value, gc.d_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) a(yc.v_2.View.wrap(value), gc.d_2.of((kotlin.coroutines.Continuation) completion));
    }

    /** The real invoke(receiver, completion) hands both on as the renamed types the subclass casts to. */
    public Object invoke(Object receiver, Object completion) {
        return ((nc.e_2) this).j(yc.v_2.View.wrap(receiver),
                completion instanceof kotlin.coroutines.Continuation ? gc.d_2.of((kotlin.coroutines.Continuation) completion) : completion);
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
