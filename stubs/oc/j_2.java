// Stands for kotlin.jvm.internal.Lambda (R8-renamed).
package oc;

public abstract class j_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public j_2(int arity) {
        super(arity);
    }
}
