// Stands for androidx.core.app.NavUtils (R8-renamed): c = shouldUpRecreateTask.
package v3;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.NavUtils;

public final class n_2 {
    public static boolean c(Activity sourceActivity, Intent targetIntent) {
        return NavUtils.shouldUpRecreateTask(sourceActivity, targetIntent);
    }
}
