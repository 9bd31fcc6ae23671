// Stands for androidx.compose.material.ScaffoldKt (R8-renamed; b = Scaffold): a plain stand-in for the Compose runtime/UI (a renderer; see README). A column: the top bar, then the content with no padding.
package f1;

import android.widget.LinearLayout;

public final class g3_2 {
    public static void b(u1.l_2 modifier, Object scaffoldState, q1.c_2 topBar, q1.c_2 bottomBar, q1.c_2 snackbarHost,
            q1.c_2 floatingActionButton, int floatingActionButtonPosition, boolean isFloatingActionButtonDocked,
            q1.c_2 drawerContent, boolean drawerGesturesEnabled, Object drawerShape, float drawerElevation,
            long drawerBackgroundColor, long drawerContentColor, long drawerScrimColor, long backgroundColor,
            long contentColor, q1.c_2 content, i1.k_2 composer, int changed, int changed1, int defaults) {
        i1.o_2 composerImpl = (i1.o_2) composer;
        LinearLayout scaffold = composerImpl.applier().down();
        if (modifier != null) {
            modifier.applyTo(scaffold);
        }
        if (topBar != null) {
            topBar.j(composer, 0);
        }
        if (bottomBar != null) {
            bottomBar.j(composer, 0);
        }
        content.g(new app.layout.n0_2(0, 0, 0, 0), composer, 0);
        composerImpl.applier().up();
    }

    private g3_2() {
    }
}
