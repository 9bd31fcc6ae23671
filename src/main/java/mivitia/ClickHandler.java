/*
 * Routes clicks from several screens through one listener class. The integer caseId, set at
 * construction, picks the branch in onClick, and that branch casts target to the activity or
 * fragment it expects. The branches cover the update prompt, the delete-account confirmation
 * dialog, intro paging, keystore-loss handling, login and pairing navigation, leaving the
 * transfer-note screen and closing the unlock screen. A target of the wrong type fails only when
 * the view is clicked, with a ClassCastException.
 */
package mivitia;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.x_2;
import androidx.viewpager2.widget.ViewPager2;

import app.zenvirex.R;
import app.zenvirex.android.AccountState;
import app.zenvirex.android.DeleteAccountDisplayTypes;
import app.zenvirex.android.SplashActivity;
import app.zenvirex.android.activities.mivitia.MiviTiaActivity;
import app.zenvirex.android.activities.deleteaccount.DeleteAccountActivity;
import app.zenvirex.android.activities.intro.IntroActivity;
import app.zenvirex.android.activities.keystorelost.KeystoreLostActivity;
import app.zenvirex.android.activities.main.MainActivity;
import app.zenvirex.android.activities.pair.PairActivity;
import app.zenvirex.android.activities.restore.RestoreActivity;
import app.zenvirex.android.activities.transfernote.TransferNoteActivity;
import app.zenvirex.android.activities.unlock.UnlockActivity;

import deleteaccount.CancelListener;
import deleteaccount.DeleteConfirmListener;

import app.util.i_2;

import keystorecheck.KeystoreLostCoroutine;
import keystorecheck.KeystoreLostViewModel;

import app.zenvirex.ui.LoginsFragment;
import app.zenvirex.ui.WebViewResumeCoroutine;

import pairing.PairOnboardingFragment;
import pairing.PairOnboardingSuccessFragment;
import pairing.PairScanFragment;
import pairing.PairScanFragmentFactory;

import account.AccountState2;
import account.AccountState2Companion;
import onboarding.OnboardingPrefs;
import onboarding.OnboardingPrefsCompanion;

import app.zenvirex.core.SplashNavigator;

import w4.b0_2;
import w4.r0_2;
import w4.y_2;

import kotlinx.coroutines.CoroutineScope;

import z5.g0_2;

// Shared click listener; caseId selects which handler runs on target.
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 through 9 have handlers, and any other value makes
     * clicks do nothing.
     */
    public final int caseId;
    /**
     * Must be the activity or fragment type that the chosen branch casts to, or the click throws
     * ClassCastException.
     */
    public final Object target;

    public ClickHandler(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                MiviTiaActivity miviTiaActivity = (MiviTiaActivity) this.target;
                // Reads the current value of updateState, the field UpdateViewModel's constructor
                // creates. It may be null if no value has been set yet.
                ga.a_2 updateInfo = (ga.a_2) ((UpdateViewModel) miviTiaActivity.viewModelLazy.getValue()).updateState.d();
                // The resolution path runs only when update info exists, its a field is 2 and
                // a(...) returns non-null. Any other case falls through to opening the store
                // listing.
                if (updateInfo != null && updateInfo.a == 2 && updateInfo.a(ga.o_2.a()) != null) {
                    try {
                        miviTiaActivity.startResolution(updateInfo);
                    } catch (android.content.IntentSender.SendIntentException e) {
                        // SendIntentException is checked, so it is rethrown unchecked and the
                        // store fallback is not tried.
                        throw new RuntimeException(e);
                    }
                    return;
                }
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + miviTiaActivity.getPackageName()));
                    miviTiaActivity.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + miviTiaActivity.getPackageName()));
                    miviTiaActivity.startActivity(intent2);
                    return;
                }
            case 1:
                DeleteAccountActivity deleteAccountActivity = (DeleteAccountActivity) this.target;
                DeleteAccountDisplayTypes deleteAccountDisplayTypes = null;
                // Account state may be null, which leaves the display types null and selects the
                // reset wording.
                AccountState accountState = (AccountState) deleteAccountActivity.getViewModel().getRepository().getAccountState().d();
                if (accountState != null) {
                    deleteAccountDisplayTypes = accountState.deleteAccountDisplayTypes;
                }
                // Delete wording is used when the profile is private or is the last organization
                // admin. For example, privateProfile=false and lastOrganizationAdminProfile=false,
                // or null display types, give the reset text and button.
                boolean deletesAccount = deleteAccountDisplayTypes != null
                        && (deleteAccountDisplayTypes.privateProfile || deleteAccountDisplayTypes.lastOrganizationAdminProfile);
                i_2 dialogBuilder = new i_2(deleteAccountActivity);
                int confirmText;
                if (deletesAccount) {
                    dialogBuilder.h(R.string.deleteaccount_dialog_text_delete);
                    confirmText = R.string.deleteaccount_dialog_ok_delete;
                } else {
                    dialogBuilder.h(R.string.deleteaccount_dialog_text_reset);
                    confirmText = R.string.deleteaccount_dialog_ok_reset;
                }
                // The confirm listener gets the activity and 0, and the cancel listener gets 0.
                // The dialog is built and shown only after both buttons are attached.
                dialogBuilder.j(confirmText, new DeleteConfirmListener(deleteAccountActivity, 0));
                dialogBuilder.i(R.string.deleteaccount_dialog_cancel, new CancelListener(0));
                dialogBuilder.a().show();
                return;
            case 2:
                IntroActivity introActivity = (IntroActivity) this.target;
                ViewPager2 viewPager2 = introActivity.getBinding().pagerIntro;
                // Moves the intro pager exactly one page forward from the current position.
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                return;
            case 3:
                KeystoreLostActivity keystoreLostActivity = (KeystoreLostActivity) this.target;
                // A KeystoreLostCoroutine holding the activity is passed to E0 together with the
                // scope that B0 returns for the KeystoreLostViewModel.
                CoroutineScope viewModelScope = g0_2.B0((KeystoreLostViewModel) keystoreLostActivity.viewModel.getValue());
                p5.a_2.E0(viewModelScope, dd.o_2.a_3, 0, new KeystoreLostCoroutine(keystoreLostActivity, null), 2);
                return;
            case 4:
                y_2 fragment = (LoginsFragment) this.target;
                b0_2 activity = fragment.j();
                // Only a MainActivity host is handled. If the fragment has no host or a different
                // one, the click does nothing.
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    x_2 lifecycleScope = z.d_2.X(mainActivity);
                    // WebViewResumeCoroutine is handed to E0 with the activity's lifecycle scope
                    // and the V field of dd.o_2.a_3. Case 3 passes dd.o_2.a_3 itself instead.
                    p5.a_2.E0(lifecycleScope, ((zc.d_2) dd.o_2.a_3).V, 0, new WebViewResumeCoroutine(mainActivity, null), 2);
                }
                return;
            case 5:
                y_2 fragment2 = (PairOnboardingFragment) this.target;
                b0_2 activity2 = fragment2.j();
                PairActivity pairActivity = activity2 instanceof PairActivity ? (PairActivity) activity2 : null;
                // Taps while the scan fragment is already current do nothing, and so does a host
                // that is not a PairActivity.
                if (pairActivity != null && !(pairActivity.getCurrentFragment() instanceof PairScanFragment)) {
                    pairActivity.n().R();
                    r0_2 fragmentManager = pairActivity.n();
                    w4.a_2 transaction = new w4.a_2(fragmentManager);
                    transaction.c("scan");
                    z.d_2.q0(transaction);
                    boolean scanFlag = pairActivity.getViewModel().scanFlag();
                    // Unboxing requires scanOption to hold a non-null Boolean. Otherwise this line
                    // throws NullPointerException.
                    boolean booleanValue = (Boolean) pairActivity.getViewModel().scanOption.getValue();
                    // Both flags are read from the view model at click time. The new scan fragment
                    // is registered under the tag "scan", the same string passed to c above.
                    transaction.k(R.id.fragmentPairContainer, PairScanFragmentFactory.newInstance(scanFlag, booleanValue), "scan");
                    transaction.e(false);
                }
                return;
            case 6:
                y_2 fragment3 = (PairOnboardingSuccessFragment) this.target;
                b0_2 activity3 = fragment3.j();
                PairActivity pairActivity2 = activity3 instanceof PairActivity ? (PairActivity) activity3 : null;
                if (pairActivity2 != null) {
                    // The success screen delegates leaving to the PairActivity host. Other hosts
                    // are ignored.
                    pairActivity2.returnToHome();
                }
                return;
            case 7:
                PairActivity pairActivity3 = (PairActivity) this.target;
                pairActivity3.onBackPressed();
                return;
            case 8:
                TransferNoteActivity transferNoteActivity = (TransferNoteActivity) this.target;
                OnboardingPrefsCompanion onboardingPrefsCompanion = OnboardingPrefs.Companion;
                Context applicationContext = transferNoteActivity.getApplicationContext();
                // commit writes synchronously, so the onboarding prefs are already cleared when
                // the next activity starts.
                onboardingPrefsCompanion.get(applicationContext).prefs.edit().clear().commit();
                AccountState2Companion accountState2Companion = AccountState2.Companion;
                Context applicationContext2 = transferNoteActivity.getApplicationContext();
                // If a restore is required, RestoreActivity starts in a new task and the existing
                // task is cleared. Otherwise the splash flow starts from this activity.
                if (accountState2Companion.get(applicationContext2).isRestoreRequired()) {
                    Intent intent3 = new Intent(transferNoteActivity, RestoreActivity.class);
                    intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    transferNoteActivity.startActivity(intent3);
                } else {
                    SplashNavigator.startSplashFromContext(SplashActivity.Companion, transferNoteActivity);
                }
                // The activity finishes after either branch has started the next screen.
                transferNoteActivity.finish();
                return;
            case 9:
                ((UnlockActivity) this.target).finish();
                return;
            default:
                return;
        }
    }
}
