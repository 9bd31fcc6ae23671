// Stands for kotlin.jvm.functions.Function0 (R8-renamed; b = invoke).
package nc;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
