// Stands for androidx.core.app.NavUtils (R8-merged static helpers: canResolve = shouldUpRecreateTask, launch = navigateUpTo).
package intents;

public final class IntentLauncher {
    public static boolean canResolve(android.app.Activity activity, android.content.Intent targetIntent) {
        return androidx.core.app.NavUtils.shouldUpRecreateTask(activity, targetIntent);
    }

    public static void launch(android.app.Activity activity, android.content.Intent upIntent) {
        androidx.core.app.NavUtils.navigateUpTo(activity, upIntent);
    }

    private IntentLauncher() {
    }
}
