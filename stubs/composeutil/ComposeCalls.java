// Stands for R8-merged Compose statics (rememberLambda = ComposableLambdaKt.composableLambda, loadPainter = painterResource; the names the confirmation screen uses): a plain stand-in for the Compose runtime/UI (a renderer; see README).
package composeutil;

public final class ComposeCalls {
    public static q1.c_2 rememberLambda(runtime.ComposeContext composer, int key, Object block) {
        return c0.g_2.f((i1.k_2) composer, key, block);
    }

    public static android.graphics.drawable.Drawable loadPainter(int id, runtime.ComposeContext composer) {
        return c0.g_2.p(id, (i1.k_2) composer);
    }

    private ComposeCalls() {
    }
}
