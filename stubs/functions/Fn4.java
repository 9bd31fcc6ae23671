// Stands for kotlin.jvm.functions.Function4 (R8-renamed).
package functions;

public interface Fn4<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
