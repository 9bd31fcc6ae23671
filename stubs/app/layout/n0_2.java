// Stands for androidx.compose.foundation.layout.PaddingValues (R8-renamed): a plain stand-in for the Compose runtime/UI (a renderer; see README). Four paddings in dp.
package app.layout;

public class n0_2 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public n0_2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
