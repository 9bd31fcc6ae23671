/*
 * Puts access to one login for autofill behind device security. onCreate reads the vault and login
 * IDs from the intent and cancels if either is missing. Otherwise it starts the credential job
 * and, on a fresh start only, picks one of three paths. If the keyguard is not secure it proceeds
 * at once. If the biometric check returns nonzero it opens the device-credential screen for
 * request code 1. Otherwise it shows the biometric prompt. The success paths reach
 * proceedWithUnlock and the failure paths reach finishWithCancel.
 */
package app.zenvirex.android.activities.autofillchoose;

import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Bundle;

import app.zenvirex.R;

import dd.o_2;

import app.util.m_2;

import chooser.ResetJob;
import app.autofill.chooser.AutofillChooseFactoryLambda;
import app.autofill.chooser.AutofillResultContinuation;
import app.autofill.chooser.LoadCredentialsCoroutine;

import p.s_2;
import p.x_2;
import p.y_2;

import p5.a_2;

import q2.MultiCaseLambda;

import v3.e_2;

import kotlinx.coroutines.Job;
import app.coroutines.e0_2;

import z.d_2;

public final class AutofillPendingIntentActivity extends m_2 {
    public static final ResetJob Companion = new ResetJob();
    public final dc.m_2 keyguardManagerLazy;
    /**
     * Created in the constructor but started only in onCreate, after loginId is assigned. When
     * either intent ID is missing, it is never started.
     */
    public final kotlinx.coroutines.Deferred<kotlin.Pair<app.zenvirex.android.LoginModel, credentials.LoginDetails>> loginJob;
    public final dc.m_2 keyguardManager;
    public final dc.m_2 biometricManager;
    public final dc.m_2 promptInfo;
    public final dc.m_2<Bundle> resultIntentLazy;
    public x_2 biometricPrompt;
    /**
     * Null until onCreate finds EXTRA_LOGIN_ID.
     */
    public String loginId;

    public AutofillPendingIntentActivity() {
        this.keyguardManagerLazy = new dc.m_2(new AutofillChooseFactoryLambda(this, 3));
        this.loginJob = a_2.P(d_2.X(this), e0_2.b, 2, new LoadCredentialsCoroutine(this, null));
        this.keyguardManager = new dc.m_2(new AutofillChooseFactoryLambda(this, 2));
        this.biometricManager = new dc.m_2(new AutofillChooseFactoryLambda(this, 0));
        this.promptInfo = new dc.m_2(new AutofillChooseFactoryLambda(this, 4));
        this.resultIntentLazy = new dc.m_2(new AutofillChooseFactoryLambda(this, 1));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 1) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        if (resultCode == RESULT_OK) {
            this.proceedWithUnlock();
        } else {
            this.finishWithCancel();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The vault ID is only checked for null and is not stored.
        String vaultId = getIntent().getStringExtra("EXTRA_VAULT_ID");
        if (vaultId == null) {
            this.finishWithCancel();
            return;
        }

        String loginId = getIntent().getStringExtra("EXTRA_LOGIN_ID");
        if (loginId == null) {
            this.finishWithCancel();
            return;
        }

        this.loginId = loginId;
        this.loginJob.start();
        this.biometricPrompt = new x_2(this, e_2.c(this), new y_2(this, 2));
        // On recreation, no new prompt or credential screen is launched. The job and the prompt
        // object are still set up above.
        if (savedInstanceState != null) {
            return;
        }

        // The same lazy keyguard holder is read twice below, once for the security check and once
        // to build the credential intent.
        dc.m_2 lazy = this.keyguardManager;
        KeyguardManager manager = (KeyguardManager) lazy.getValue();

        if (!manager.isKeyguardSecure()) {
            this.proceedWithUnlock();
        } else if (((s_2) this.biometricManager.getValue()).a(33023) != 0) {
            Intent intent = ((KeyguardManager) lazy.getValue())
                    .createConfirmDeviceCredentialIntent(this.getString(R.string.biometric_autofill_title),
                            this.getString(R.string.biometric_autofill_subtitle));
            // Request code 1 matches the check in onActivityResult, which then unlocks on
            // RESULT_OK and cancels otherwise.
            this.startActivityForResult(intent, 1);
        } else {
            x_2 prompt = this.biometricPrompt;
            if (prompt == null) {
                d5.a_2.G("biometricPrompt");
                throw null;
            }

            p.v_2 promptInfo = (p.v_2) this.promptInfo.getValue();
            prompt.a(promptInfo);
        }
    }

    public final void finishWithCancel() {
        // 0 is RESULT_CANCELED, so the caller receives no data.
        this.setResult(0);
        this.finish();
    }

    public final void proceedWithUnlock() {
        androidx.lifecycle.x_2 scope = d_2.X(this);
        ed.d_2 dispatcher = e0_2.a;
        // Launches AutofillResultContinuation in the activity's scope. MultiCaseLambda case 13
        // runs when that job completes.
        a_2.E0(scope, o_2.a_3, 0,
                new AutofillResultContinuation(this, null), 2).invokeOnCompletion((kotlin.jvm.functions.Function1) new MultiCaseLambda(this, 13));
    }
}
