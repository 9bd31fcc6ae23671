// Stands for kotlin.jvm.functions.Function2 (R8-renamed).
package functions;

public interface TwoArgFunction<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
