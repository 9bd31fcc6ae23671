// Stands for androidx.core.app.NavUtils (R8-merged static helper: parentIntent = getParentActivityIntent).
package navigation;

public final class ActivityIntents {
    public static android.content.Intent parentIntent(android.app.Activity activity) {
        return androidx.core.app.NavUtils.getParentActivityIntent(activity);
    }

    private ActivityIntents() {
    }
}
