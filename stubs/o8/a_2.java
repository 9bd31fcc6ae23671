// Stands for androidx.core.app.NavUtils (R8-merged static helpers): A = getParentActivityIntent(Context, ComponentName).
package o8;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.NavUtils;

public final class a_2 {
    public static Intent A(Context context, ComponentName componentName) {
        try {
            return NavUtils.getParentActivityIntent(context, componentName);
        } catch (PackageManager.NameNotFoundException e) {
            // Kotlin callers do not declare the checked exception; it goes on unchecked.
            throw new IllegalArgumentException(e);
        }
    }
}
