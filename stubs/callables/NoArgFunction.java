// Stands for kotlin.jvm.functions.Function0 (R8-renamed).
package callables;

public interface NoArgFunction<R> extends kotlin.jvm.functions.Function0<R> {
}
