// Stands for R8-merged Compose statics (z = the inlined Updater.set of SetCompositeKeyHash, B = the outlined ends of a layout: end(a), end(b), end(c), end(d)): a plain stand-in for the Compose runtime/UI (a renderer; see README).
package h3;

public final class h_2 {
    public static void z(int hash, i1.k_2 composer, int value, n2.f_2 setter) {
        setter.invoke(((i1.o_2) composer).applier().current(), value);
    }

    public static void B(i1.k_2 composer, boolean first, boolean second, boolean third, boolean fourth) {
        i1.o_2 composerImpl = (i1.o_2) composer;
        composerImpl.r(first);
        composerImpl.r(second);
        composerImpl.r(third);
        composerImpl.r(fourth);
    }

    private h_2() {
    }
}
