// Stands for androidx.activity.compose.ComponentActivityKt (R8-renamed; setContent): a plain stand-in for the Compose runtime/UI (a renderer; see README). The content's views go into a column set as the activity's content, and a composer runs the content.
package content;

import android.widget.LinearLayout;

public final class ComposeHost {
    public static i1.o_2 setContent(androidx.activity.ComponentActivity activity, kotlin.jvm.functions.Function2 content) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(root);
        i1.o_2 composer = new i1.o_2(root, content);
        composer.compose();
        return composer;
    }

    private ComposeHost() {
    }
}
