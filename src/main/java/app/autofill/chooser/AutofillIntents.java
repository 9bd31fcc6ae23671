/*
 * Builds an IntentSender that opens AutofillChooseActivity, carrying the form's origin as an extra
 * whose key depends on whether the origin is a web page or an app.
 */
package app.autofill.chooser;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

import app.zenvirex.android.activities.autofillchoose.AutofillChooseActivity;

import checks.ParcelChecks;
import credentials.FormOrigin;

import app.zenvirex.core.ApiEndpoints;

import credentials.AppOrigin;
import credentials.WebOrigin;

public final class AutofillIntents {
    public static IntentSender createIntentSender(Context context, FormOrigin formOrigin) {
        ParcelChecks.checkParameter("context", context);
        ParcelChecks.checkParameter("formOrigin", formOrigin);
        Intent intent = new Intent(context, AutofillChooseActivity.class);
        // Origins that are neither WebOrigin nor AppOrigin add no extra, so the activity then
        // receives no origin.
        if (formOrigin instanceof WebOrigin) {
            intent.putExtra("EXTRA_FORM_ORIGIN_WEB", formOrigin.toExtra());
        } else if (formOrigin instanceof AppOrigin) {
            intent.putExtra("EXTRA_FORM_ORIGIN_APP", formOrigin.toExtra());
        }
        // Request code 0 is reused on every call. PendingIntent matching ignores extras, so
        // FLAG_CANCEL_CURRENT cancels any earlier matching PendingIntent and the new one carries
        // the current origin instead of a stale one.
        IntentSender intentSender = PendingIntent.getActivity(context, 0, intent,
                ApiEndpoints.pendingIntentMutabilityFlag | PendingIntent.FLAG_CANCEL_CURRENT).getIntentSender();
        ParcelChecks.checkExpression("getIntentSender(...)", intentSender);
        return intentSender;
    }
}
