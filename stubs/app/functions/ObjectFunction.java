// Stands for kotlin.jvm.functions.Function1 (R8-renamed).
package app.functions;

public interface ObjectFunction<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
