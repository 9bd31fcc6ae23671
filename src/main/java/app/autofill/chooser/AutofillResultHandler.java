/*
 * Reacts to the autofill chooser's state and to the user's pick. With kind 0 it receives
 * ChooserState values and switches the activity between the locked panel, the unlocked login list
 * and cancellation; while locked, it starts device-credential or biometric authentication. With
 * any other kind it receives a Dataset and finishes the activity with it as the autofill
 * authentication result. invoke holds the logic and l only forwards to it.
 */
package app.autofill.chooser;

import android.view.View;
import android.app.KeyguardManager;
import android.content.Intent;
import android.service.autofill.Dataset;

import app.zenvirex.android.activities.autofillchoose.AutofillChooseActivity;

import base.LazyValue;
import kotlin.Unit;

import biometric.BiometricAuthenticator;
import biometric.BiometricChecker;
import biometric.PromptDetails;

import checks.ParcelChecks;

import kotlin.jvm.functions.Function1;

import android.transition.TransitionManager;

import kotlin.jvm.internal.Lambda;

public final class AutofillResultHandler extends Lambda implements Function1, nc.c_2 {
    public final int kind;
    public final AutofillChooseActivity activity;

    public AutofillResultHandler(AutofillChooseActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        kotlin.Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        AutofillChooseActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    ChooserState state = (ChooserState) o;
                    // A null state changes nothing and still returns Unit.
                    if (state != null) {
                        int ordinal = state.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                // Ordinal 2 finishes with result code 0 (RESULT_CANCELED);
                                // ordinals above 2 do nothing.
                                if (ordinal == 2) {
                                    activity.setResult(0);
                                    activity.finish();
                                }
                            } else {
                                AutofillIntents companion = AutofillChooseActivity.Companion;
                                // The delayed transition must begin before the visibilities change
                                // so the swap from the locked to the unlocked panel is animated.
                                // Focusing the search field afterwards lets the user type a filter
                                // at once.
                                TransitionManager.beginDelayedTransition(activity.getBinding().layoutAutofillChooseUnlocked, null);
                                activity.getBinding().layoutAutofillChooseLocked.setVisibility(View.GONE);
                                activity.getBinding().layoutAutofillChooseUnlocked.setVisibility(View.VISIBLE);
                                activity.getBinding().searchChooser.requestFocus();
                            }
                        } else {
                            // Locked: skip authentication without a secure keyguard, otherwise
                            // fall back to device credentials when biometrics are unavailable.
                            AutofillIntents companion = AutofillChooseActivity.Companion;
                            activity.getBinding().layoutAutofillChooseLocked.setVisibility(View.VISIBLE);
                            activity.getBinding().layoutAutofillChooseUnlocked.setVisibility(View.GONE);
                            LazyValue keyguardManager = activity.keyguardManager;
                            if (!((KeyguardManager) keyguardManager.getValue()).isKeyguardSecure()) {
                                // Without a secure keyguard there is nothing to confirm, so
                                // CHOOSING is handed to the view model's lockState straight away.
                                activity.getViewModel().lockState.j(ChooserState.CHOOSING);
                            } else if (((BiometricChecker) activity.biometricChecker.getValue()).canAuthenticate(33023) != 0) {
                                // Request code 1 marks this confirmation so the activity can
                                // recognise its result. The title and subtitle match those of the
                                // biometric prompt.
                                activity.startActivityForResult(((KeyguardManager) keyguardManager.getValue())
                                        .createConfirmDeviceCredentialIntent(activity.getString(app.zenvirex.R.string.biometric_title),
                                        activity.getString(app.zenvirex.R.string.biometric_subtitle_login_list)), 1);
                            } else {
                                BiometricAuthenticator biometricPrompt = activity.biometricPrompt;
                                // biometricPrompt must be assigned before a locked state arrives;
                                // otherwise this path throws.
                                if (biometricPrompt == null) {
                                    ParcelChecks.throwUninitialized("biometricPrompt");
                                    throw null;
                                }
                                biometricPrompt.authenticate((PromptDetails) activity.promptInfo.getValue());
                            }
                        }
                    }
                    return unit;
                }
            default:
                {
                    Dataset dataset = (Dataset) o;
                    Intent intent = new Intent();
                    // The key is the autofill framework's authentication-result extra. Returning
                    // the chosen Dataset with result code -1 (RESULT_OK) lets the framework fill
                    // the form with it.
                    intent.putExtra("android.view.autofill.extra.AUTHENTICATION_RESULT", dataset);
                    activity.setResult(-1, intent);
                    activity.finish();
                    return unit;
                }
        }
    }

    /** The observer side (ForwardingObserver) calls l. */
    @Override
    public final Object l(Object o) {
        return invoke(o);
    }
}
