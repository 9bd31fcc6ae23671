// Stands for kotlin.jvm.functions.Function0 (R8-renamed).
package functions;

public interface Func0<R> extends kotlin.jvm.functions.Function0<R> {
}
