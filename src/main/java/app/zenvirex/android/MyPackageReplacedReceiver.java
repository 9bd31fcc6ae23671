/*
 * After an app update, schedules the online sync again through WorkManager when the system
 * announces that this package was replaced.
 */
package app.zenvirex.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import base.BaseObject;
import androidx.work.WorkManager;
import workers.OnlineSyncEnqueuer;

public final class MyPackageReplacedReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any other action reaching this receiver is ignored, so nothing is enqueued for it.
        if (BaseObject.areEqual(intent.getAction(), "android.intent.action.MY_PACKAGE_REPLACED")) {
            WorkManager workScheduler = WorkManager.getInstance(context);
            OnlineSyncEnqueuer.enqueue(workScheduler, null);
        }
    }
}
