// Stands for kotlin.jvm.internal.FunctionReferenceImpl (R8-renamed).
package oc;

public abstract class h_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public h_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /** The decompiled five-argument form: flags 0. */
    public h_2(int arity, Object receiver, Class owner, String name, String signature) {
        // FunctionReferenceImpl offers no such five-argument constructor itself.
        super(arity, receiver, owner, name, signature, 0);
    }
}
