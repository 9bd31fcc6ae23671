// Stands for kotlin.coroutines.jvm.internal.SuspendLambda (R8-renamed).
// Same members as SuspendLambda (a ContinuationImpl that is a FunctionBase and a SuspendFunction), but with
// FunctionBase raw, as the decompiled subclasses implement their FunctionN interface raw.
package suspendlambdas;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements kotlin.jvm.internal.FunctionBase, kotlin.coroutines.jvm.internal.SuspendFunction, continuations.ContinuationRef {
    private final int arity;

    public SuspendBlock(int arity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    public continuations.ContinuationRef create(Object value, continuations.ContinuationRef completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) create(yc.v_2.View.wrap(value), continuations.ContinuationRef.of((kotlin.coroutines.Continuation) completion));
    }

    @Override
    public String toString() {
        return getCompletion() == null ? kotlin.jvm.internal.Reflection.renderLambdaToString(this) : super.toString();
    }
}
