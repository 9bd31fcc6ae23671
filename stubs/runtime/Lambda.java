// Stands for kotlin.jvm.internal.Lambda (R8-renamed).
package runtime;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
