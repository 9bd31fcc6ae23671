// Stands for R8-merged Compose statics: f = ComposableLambdaKt.composableLambda, p = PainterResources_androidKt.painterResource: a plain stand-in for the Compose runtime/UI (a renderer; see README).
package c0;

public final class g_2 {
    /** composableLambda: remembers nothing; the stand-in re-runs the block on every pass. */
    public static q1.c_2 f(i1.k_2 composer, int key, Object block) {
        return new q1.c_2(key, block, true);
    }

    /** painterResource: the stand-in's painter is the Drawable itself. */
    public static android.graphics.drawable.Drawable p(int id, i1.k_2 composer) {
        return ((i1.o_2) composer).applier().context().getDrawable(id);
    }

    private g_2() {
    }
}
