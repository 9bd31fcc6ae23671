/*
 * Holds the SaveCallback of a save request and reports save failures both to Timber and to Sentry.
 */
package autofill;

import android.content.Context;
import android.service.autofill.SaveCallback;

import io.sentry.SentryLevel;
import io.sentry.g2_2;

import timber.log.Timber;

import parcel.ParcelChecks;

public final class SaveCallbackWrapper {

    public final SaveCallback callback;

    public SaveCallbackWrapper(Context context, SaveCallback saveCallback) {
        ParcelChecks.requireNotNull(context);
        ParcelChecks.requireParameter("callback", saveCallback);
        this.callback = saveCallback;
        context.getApplicationContext();
    }

    /**
     * Logs the reason when a Timber tree is planted, then passes it with SentryLevel.ERROR to the
     * instance from g2_2.d(); a null reason is still logged, then throws NullPointerException at
     * errorReason.toString().
     */
    public static void reportSaveFailure(String errorReason) {
        if (Timber.treeCount() > 0) {
            Timber.Forest.e((Throwable) null, "onSaveRequest failed: " + errorReason);
        }
        g2_2 instance = g2_2.d();
        instance.t(errorReason.toString(), SentryLevel.ERROR);
    }
}
