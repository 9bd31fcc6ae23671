// Stands for androidx.compose.material.ProgressIndicatorKt (R8-renamed; the name the confirmation screen uses; circular = CircularProgressIndicator): a plain stand-in for the Compose runtime/UI (a renderer; see README).
package material;

public final class ProgressIndicators {
    public static void circular(modifier.UiModifier modifier, long color, float strokeWidth, long backgroundColor,
            int strokeCap, i1.k_2 composer, int changed, int defaults) {
        f1.v2_2.a(modifier, color, strokeWidth, backgroundColor, strokeCap, composer, changed, defaults);
    }

    private ProgressIndicators() {
    }
}
