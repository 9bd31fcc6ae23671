// Stands for R8-merged static helpers: F = kotlin.LazyKt.lazy(mode, initializer).
package ha;

public final class m0_2 {
    public static <T> dc.f_2<T> F(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return new dc.m_2<T>(kotlin.LazyKt.lazy(mode, initializer));
    }

    private m0_2() {
    }
}
