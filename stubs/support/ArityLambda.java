// Stands for kotlin.jvm.internal.Lambda (R8-renamed); arity-1 subclasses are also R8's Function1 (nc.c_2, l = invoke).
package support;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ArityLambda extends kotlin.jvm.internal.Lambda implements nc.c_2 {
    public ArityLambda(int arity) {
        super(arity);
    }

    @Override
    public Object l(Object p1) {
        return ((kotlin.jvm.functions.Function1) this).invoke(p1);
    }
}
