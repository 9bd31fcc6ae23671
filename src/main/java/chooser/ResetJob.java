package chooser;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.zenvirex.android.LoginModel;
import app.zenvirex.android.activities.autofillchoose.AutofillPendingIntentActivity;
import app.zenvirex.core.ApiEndpoints;

/** Companion of AutofillPendingIntentActivity: the per-login dataset authentication intent. */
public final class ResetJob {

    /**
     * Opens AutofillPendingIntentActivity for one vault login. The request code differs per login,
     * so each dataset keeps its own extras; the intent stays mutable for the framework's
     * EXTRA_CLIENT_STATE.
     */
    public static PendingIntent createPendingIntent(Context context, LoginModel login) {
        Intent intent = new Intent(context, AutofillPendingIntentActivity.class);
        intent.putExtra("EXTRA_VAULT_ID", login.vaultId);
        intent.putExtra("EXTRA_LOGIN_ID", login.loginId);
        return PendingIntent.getActivity(context, (login.vaultId + '/' + login.loginId).hashCode(), intent,
                ApiEndpoints.pendingIntentMutabilityFlag | PendingIntent.FLAG_CANCEL_CURRENT);
    }
}
