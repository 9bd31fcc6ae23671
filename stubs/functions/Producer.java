// Stands for kotlin.jvm.functions.Function0 (R8-renamed).
package functions;

public interface Producer<R> extends kotlin.jvm.functions.Function0<R> {
}
