// Stands for androidx.compose.ui.Modifier.Companion (R8-renamed; b = the instance): a plain stand-in for the Compose runtime/UI (a renderer; see README).
package u1;

public class i_2 extends l_2 {
    public static final i_2 b = new i_2();

    protected i_2() {
    }
}
