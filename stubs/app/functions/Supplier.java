// Stands for kotlin.jvm.functions.Function0 (R8-renamed).
package app.functions;

public interface Supplier<R> extends kotlin.jvm.functions.Function0<R> {
}
