// Stands for androidx.compose.runtime.SkippableUpdater (R8-renamed): a plain stand-in for the Compose runtime/UI (a renderer; see README).
package i1;

public final class g2_2 {
    public final k_2 composer;

    public g2_2(k_2 composer) {
        this.composer = composer;
    }
}
