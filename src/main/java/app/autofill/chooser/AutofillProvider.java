/*
 * On each invoke, supplies one of three objects the autofill chooser uses for locking, picked by
 * kind: a biometric checker, the system KeyguardManager, or the biometric prompt details. The
 * activity passed in serves as the context for all three.
 */
package app.autofill.chooser;

import android.app.KeyguardManager;
import android.content.Context;

import app.zenvirex.android.activities.autofillchoose.AutofillChooseActivity;

import biometric.BiometricChecker;
import biometric.PromptInfoBuilder;

import checks.ParcelChecks;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

import injection.ContextInjector;

import kotlin.jvm.internal.Lambda;

import locks.SharedLocks;

public final class AutofillProvider extends Lambda implements Function0 {
    public final int kind;
    public final AutofillChooseActivity activity;

    public AutofillProvider(AutofillChooseActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    // Kind 0 creates the biometric checker, 1 the keyguard manager, any other the prompt info.
    @Override
    public final Object invoke() {
        int kind = this.kind;
        Context context = activity;
        switch (kind) {
            case 0:
                {
                    // Both the checker and the keyguard lookup use the application context rather
                    // than the activity itself.
                    Context applicationContext = context.getApplicationContext();
                    return new BiometricChecker(new ContextInjector(applicationContext, 1));
                }
            case 1:
                {
                    Context applicationContext = context.getApplicationContext();
                    Object lock = SharedLocks.LOCK;
                    Object service = ContextCompat.getSystemService(applicationContext, KeyguardManager.class);
                    // ContextCompat.getSystemService returns null when the service is unavailable,
                    // so the result is checked before the cast value is returned.
                    ParcelChecks.checkNotNull(service);
                    return (KeyguardManager) service;
                }
            default:
                {
                    PromptInfoBuilder builder = new PromptInfoBuilder();
                    builder.title = context.getString(app.zenvirex.R.string.biometric_title);
                    builder.subtitle = context.getString(app.zenvirex.R.string.biometric_subtitle_login_list);
                    // AutofillResultHandler passes this same authenticator value to
                    // canAuthenticate, so the prompt is built for the combination that was
                    // checked.
                    builder.allowedAuthenticators = 33023;
                    builder.confirmationRequired = false;
                    return builder.build();
                }
        }
    }
}
