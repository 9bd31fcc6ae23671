// Stands for androidx.compose.foundation.layout.RowScopeInstance (R8-renamed; a = the instance): a plain stand-in for the Compose runtime/UI (a renderer; see README).
package app.layout;

public final class w0_2 implements v0_2 {
    public static final w0_2 a = new w0_2();

    private w0_2() {
    }
}
