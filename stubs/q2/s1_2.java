// Stands for androidx.compose.ui.Alignment.Companion (R8-renamed): a plain stand-in for the Compose runtime/UI (a renderer; see README). S = TopStart, T = Center, V = CenterVertically, W = Start, X = CenterHorizontally.
package q2;

import android.view.Gravity;

public final class s1_2 {
    public static final u1.f_2 S = new u1.f_2(Gravity.TOP | Gravity.START);
    public static final u1.f_2 T = new u1.f_2(Gravity.CENTER);
    public static final u1.e_2 V = new u1.e_2(Gravity.CENTER_VERTICAL);
    public static final u1.d_2 W = new u1.d_2(Gravity.START);
    public static final u1.d_2 X = new u1.d_2(Gravity.CENTER_HORIZONTAL);

    private s1_2() {
    }
}
