// Stands for androidx.compose.ui.Alignment (R8-renamed): a plain stand-in for the Compose runtime/UI (a renderer; see README). It holds the Android gravity it stands for.
package u1;

public class f_2 {
    public final int gravity;

    public f_2(int gravity) {
        this.gravity = gravity;
    }
}
