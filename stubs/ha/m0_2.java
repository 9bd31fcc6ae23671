// Stands for R8-merged static helpers: F = kotlin.LazyKt.lazy(mode, initializer), A = Compose ComposablesKt.invalidApplier (on the Compose stand-in, see i1.o_2).
package ha;

public final class m0_2 {
    public static <T> dc.f_2<T> F(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return new dc.m_2<T>(kotlin.LazyKt.lazy(mode, initializer));
    }

    /** invalidApplier */
    public static void A() {
        throw new IllegalStateException("Invalid applier");
    }

    private m0_2() {
    }
}
