// Stands for kotlin.jvm.internal.Lambda (R8-renamed).
package functions;

public abstract class BaseLambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public BaseLambda(int arity) {
        super(arity);
    }
}
