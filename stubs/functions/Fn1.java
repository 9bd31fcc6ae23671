// Stands for kotlin.jvm.functions.Function1 (R8-renamed; the same interface as nc.c_2, whose l hands on to invoke here).
package functions;

public interface Fn1<P1, R> extends nc.c_2<P1, R> {
    @Override
    default R l(P1 p1) {
        return invoke(p1);
    }
}
