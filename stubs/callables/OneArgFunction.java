// Stands for kotlin.jvm.functions.Function1 (R8-renamed).
package callables;

public interface OneArgFunction<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
