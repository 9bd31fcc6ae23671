// Stands for androidx.compose.ui.node.ComposeUiNode (R8-renamed; L = Companion): a plain stand-in for the Compose runtime/UI (a renderer; see README).
package p2;

public final class h_2 {
    public static final h_2 L = new h_2();

    private h_2() {
    }
}
