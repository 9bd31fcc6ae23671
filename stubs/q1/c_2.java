// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl (R8-renamed): a plain stand-in for the Compose runtime/UI (a renderer; see README). It runs its block directly, with whichever arity the caller uses.
package q1;

@SuppressWarnings({"rawtypes", "unchecked"})
public class c_2 implements nc.e_2, nc.f_2, nc.g_2 {
    public final int key;
    public final Object block;
    public final boolean tracked;

    public c_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    @Override
    public Object j(Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function2) block).invoke(composer, changed);
    }

    @Override
    public Object g(Object p1, Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function3) block).invoke(p1, composer, changed);
    }

    @Override
    public Object p(Object p1, Object p2, Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function4) block).invoke(p1, p2, composer, changed);
    }
}
