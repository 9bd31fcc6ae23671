// Stands for androidx.compose.foundation.layout.Arrangement.Vertical (R8-renamed): a plain stand-in for the Compose runtime/UI (a renderer; see README). It holds the space between children, in dp.
package z0;

public class c_2 {
    public final float spacing;

    public c_2(float spacing) {
        this.spacing = spacing;
    }
}
