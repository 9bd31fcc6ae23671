// Stands for kotlin.jvm.functions.Function1 (R8-renamed). Also an nc.c_2 (the other R8 name of Function1), so project code can pass one where the other is expected.
package functions;

public interface UnaryFunction<P1, R> extends kotlin.jvm.functions.Function1<P1, R>, nc.c_2<P1, R> {
    @Override
    R invoke(P1 p1);

    @Override
    default R l(P1 p1) {
        return invoke(p1);
    }
}
