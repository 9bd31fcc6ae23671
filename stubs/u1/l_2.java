// Stands for androidx.compose.ui.Modifier (R8-renamed): a plain stand-in for the Compose runtime/UI (a renderer; see README). A chain of changes made to the view the modifier is given to.
package u1;

import android.view.View;
import java.util.function.Consumer;

public class l_2 implements modifier.UiModifier {
    private final modifier.UiModifier outer;
    private final Consumer<View> change;

    protected l_2() {
        this(null, null);
    }

    public l_2(modifier.UiModifier outer, Consumer<View> change) {
        this.outer = outer;
        this.change = change;
    }

    public static l_2 of(modifier.UiModifier modifier) {
        return modifier instanceof l_2 ? (l_2) modifier : new l_2(modifier, null);
    }

    public final l_2 then(Consumer<View> change) {
        return new l_2(this, change);
    }

    @Override
    public final void applyTo(View view) {
        if (outer != null) {
            outer.applyTo(view);
        }
        if (change != null) {
            change.accept(view);
        }
    }

    public static int px(View view, float dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }
}
