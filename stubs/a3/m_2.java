// Stands for androidx.compose.ui.text.font.FontWeight (R8-renamed; W = Bold): a plain stand-in for the Compose runtime/UI (a renderer; see README).
package a3;

public class m_2 {
    public static final m_2 W = new m_2(700);

    public final int weight;

    public m_2(int weight) {
        this.weight = weight;
    }
}
