// Stands for androidx.compose.ui.text.TextStyle (R8-renamed): a plain stand-in for the Compose runtime/UI (a renderer; see README). Font size in sp and weight.
package v2;

public class a0_2 {
    public final float fontSize;
    public final a3.m_2 fontWeight;

    public a0_2(float fontSize, a3.m_2 fontWeight) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }
}
