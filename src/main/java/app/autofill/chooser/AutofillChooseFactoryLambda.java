/*
 * Supplies, on each invoke, one of five values for an autofill pending-intent activity, picked by
 * the index fixed at construction. The values are a BiometricSupport over the application context,
 * the autofill client-state Bundle from the launching intent, the KeyguardManager system service,
 * the AuthRepository instance for the application context, or a biometric prompt description.
 * Nothing is cached here, so a caller that wants one shared value must hold it itself, for example
 * behind a lazy.
 */
package app.autofill.chooser;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Bundle;

import app.zenvirex.R;
import app.zenvirex.android.AuthRepository;
import app.zenvirex.android.activities.autofillchoose.AutofillPendingIntentActivity;

import biometric.BiometricSupport;
import biometric.PromptInfoBuilder;
import checks.ParcelChecks;
import compat.ContextCompatBase;
import androidx.core.content.ContextCompat;
import app.zenvirex.core.AppSingletonProvider;
import kotlin.jvm.functions.Function0;
import injection.ContextInjector;
import kotlin.jvm.internal.Lambda;

public final class AutofillChooseFactoryLambda extends Lambda implements Function0 {
    /**
     * Selects the branch of invoke(). Values 0 to 3 have their own cases, and every other value,
     * negative ones included, builds the prompt info.
     */
    public final int index;
    public final AutofillPendingIntentActivity activity;

    public AutofillChooseFactoryLambda(AutofillPendingIntentActivity autofillPendingIntentActivity, int index) {
        super(0);
        this.index = index;
        this.activity = autofillPendingIntentActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        AutofillPendingIntentActivity autofillPendingIntentActivity = this.activity;
        switch (i) {
            case 0:
                Context applicationContext = autofillPendingIntentActivity.getApplicationContext();
                return new BiometricSupport(new ContextInjector(applicationContext, 1));
            case 1:
                // Reads the extra the autofill framework sets with the client state. A launch
                // without it fails here with IllegalStateException instead of returning null.
                Bundle parcelableExtra = autofillPendingIntentActivity.getIntent().getParcelableExtra("android.view.autofill.extra.CLIENT_STATE");
                if (parcelableExtra != null) {
                    return parcelableExtra;
                }
                throw new IllegalStateException("AutofillDecryptActivity started without EXTRA_CLIENT_STATE");
            case 2:
                Context applicationContext2 = autofillPendingIntentActivity.getApplicationContext();
                Object obj = ContextCompatBase.lock;
                Object obJ = ContextCompat.getSystemService(applicationContext2, KeyguardManager.class);
                ParcelChecks.checkNotNull(obJ);
                return (KeyguardManager) obJ;
            case 3:
                AppSingletonProvider appSingletonProvider = AuthRepository.Companion;
                Context applicationContext3 = autofillPendingIntentActivity.getApplicationContext();
                ParcelChecks.checkValue("getApplicationContext(...)", applicationContext3);
                return appSingletonProvider.getInstance(applicationContext3);
            default:
                PromptInfoBuilder builder = new PromptInfoBuilder();
                // The title and subtitle come from the activity's string resources, so they follow
                // its locale and configuration.
                builder.title = autofillPendingIntentActivity.getString(R.string.biometric_autofill_title);
                builder.subtitle = autofillPendingIntentActivity.getString(R.string.biometric_autofill_subtitle);
                // Weak biometrics or the device credential.
                builder.allowedAuthenticators = 33023;
                builder.confirmationRequired = false;
                return builder.build();
        }
    }
}
