// Stands for kotlin.jvm.internal.FunctionReferenceImpl (R8-renamed).
package app.functions;

public abstract class AdaptedFunction extends kotlin.jvm.internal.FunctionReferenceImpl {
    public AdaptedFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public AdaptedFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
