/*
 * Dispatches one-argument callbacks for the pair activity, and mode chooses the handler. Mode 0
 * reacts to an Event, 1 opens the unlock screen for a session, 2 turns a session list into a
 * pairing state, and 3 moves between pairing fragments for a Certainty state. Any other mode
 * reports an Exception. Modes 2 and 3 share the view model's session field and stateLiveData: mode
 * 2 stores a session and passes a state, and mode 3's onboarding-success branch reads that session
 * back. Each handler returns kotlin.Unit.INSTANCE.
 */
package pairing;

import android.view.View;
import android.content.Context;
import android.widget.Toast;

import app.zenvirex.android.activities.pair.PairActivity;
import app.zenvirex.android.activities.unlock.UnlockActivity;

import app.zenvirex.android.databinding.ActivityPairBinding;

import app.zenvirex.core.ErrorCode;
import app.zenvirex.core.Event;
import app.zenvirex.core.NodeDomainException;
import app.zenvirex.core.SessionModel;

import io.sentry.Sentry;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import app.splash.UnlockIntents;

public final class PairActivityCallback extends kotlin.jvm.internal.Lambda implements nc.c_2 {

    /**
     * Fixed at construction; any value other than 0 to 3 sends l to the error handler.
     */
    public final int mode;
    public final PairActivity activity;

    public PairActivityCallback(PairActivity pairActivity, int i) {
        super(1);
        this.mode = i;
        this.activity = pairActivity;
    }

    @Override // nc.c_2
    public final Object l(Object obj) {
        switch (this.mode) {
            case 0: {
                Event event = (Event) obj;
                PairActivityLauncher pairActivityLauncher = PairActivity.Companion;
                // An event that arrives while the PIN pairing fragment is current starts no
                // authenticator load. It is only logged, and only when at least one Timber tree is
                // planted.
                if (this.activity.getCurrentFragment() instanceof PinPairingFragment) {
                    Timber.Forest forest = Timber.Forest;
                    forest.getClass();
                    if (Timber.treeCount() > 0) {
                        forest.d((Throwable) null, "Pairing fragment already shown");
                    }
                } else {
                    SessionViewModel viewModel = this.activity.getViewModel();
                    // Otherwise a new LoadAuthenticatorCoroutine bound to the view model is handed
                    // to E0 together with the view model's coroutineContext.
                    p5.a_2.E0(z5.g0_2.B0(viewModel), viewModel.coroutineContext, 0, new LoadAuthenticatorCoroutine(viewModel, null), 2);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                SessionModel sessionModel = (SessionModel) obj;
                // A null session does nothing. Otherwise the unlock intent is built from this
                // activity and the session's id, with null and true as its last two arguments, and
                // started from the pair activity.
                if (sessionModel != null) {
                    UnlockIntents unlockIntents = UnlockActivity.Companion;
                    Context context = this.activity;
                    String sessionId = sessionModel.sessionId;
                    unlockIntents.getClass();
                    d5.a_2.m("context", context);
                    d5.a_2.m("sessionId", sessionId);
                    context.startActivity(UnlockIntents.buildIntent(context, sessionId, null, true));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                List<SessionModel> list = (List) obj;
                if (list != null) {
                    Timber.Forest forest = Timber.Forest;
                    forest.getClass();
                    if (Timber.treeCount() > 0) {
                        forest.d((Throwable) null, "session list: " + list);
                    }
                    // The chosen session sets the state in order of precedence. If there is none
                    // and the wait fragment is current, START is passed and the method returns
                    // early. A self-unlocking session passes FINISH_OK even when unlockedAt is
                    // set. A non-null unlockedAt stores the session and passes PAIRING_OK. Any
                    // other session clears the stored session and passes PAIRING_WAIT. A null
                    // session while another fragment is current changes nothing.
                    SessionModel sessionModel2 = (SessionModel) ec.q_2.w1(list);
                    boolean z = false;
                    if (sessionModel2 == null) {
                        PairActivityLauncher pairActivityLauncher2 = PairActivity.Companion;
                        if (this.activity.getCurrentFragment() instanceof PairWaitFragment) {
                            this.activity.getViewModel().stateLiveData.j(Certainty.START);
                            return kotlin.Unit.INSTANCE;
                        }
                    }
                    if (sessionModel2 != null && sessionModel2.isSelfUnlocking) {
                        z = true;
                    }
                    if (z) {
                        PairActivityLauncher pairActivityLauncher3 = PairActivity.Companion;
                        this.activity.getViewModel().stateLiveData.j(Certainty.FINISH_OK);
                    } else if ((sessionModel2 != null ? sessionModel2.unlockedAt : null) != null) {
                        // The session is stored before the state change because mode 3 reads this
                        // field when it shows the onboarding success fragment. If the field is
                        // null there, it reports to Sentry and passes FINISH_OK instead.
                        this.activity.getViewModel().session = sessionModel2;
                        this.activity.getViewModel().stateLiveData.j(Certainty.PAIRING_OK);
                    } else if (sessionModel2 != null) {
                        PairActivityLauncher pairActivityLauncher4 = PairActivity.Companion;
                        // Cleared so that a session kept from an earlier PAIRING_OK is not the one
                        // the success branch of mode 3 later reads while this session still waits.
                        this.activity.getViewModel().session = null;
                        this.activity.getViewModel().stateLiveData.j(Certainty.PAIRING_WAIT);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                Certainty certainty = (Certainty) obj;
                Timber.Forest forest = Timber.Forest;
                forest.getClass();
                if (Timber.treeCount() > 0) {
                    forest.d((Throwable) null, "state: " + certainty);
                }
                if (certainty != null) {
                    // The branch is chosen by the enum's ordinal, so the case numbers follow
                    // Certainty's declaration order. Ordinals above 4 match no case and do
                    // nothing.
                    switch (certainty.ordinal()) {
                        case 0: {
                            PairActivityLauncher pairActivityLauncher5 = PairActivity.Companion;
                            PairActivity pairActivity2 = this.activity;
                            int backStackCount = pairActivity2.n().real.getBackStackEntryCount();
                            // When the fragment manager's back stack has entries, no start
                            // screen is added. Sessions are fetched again only when the user is
                            // logged in.
                            if (backStackCount > 0) {
                                if (pairActivity2.getViewModel().isLoggedIn()) {
                                    SessionViewModel viewModel2 = pairActivity2.getViewModel();
                                    p5.a_2.E0(z5.g0_2.B0(viewModel2), null, 0, new FetchSessionCoroutine(viewModel2, null), 3);
                                }
                                pairActivity2.n().R();
                            } else {
                                pairActivity2.n().R();
                                // With an empty back stack the first screen is picked in order of
                                // priority. A channelId extra, as put by
                                // PairActivityLauncher.start with a channel id and sas, opens
                                // PinPairingFragment with the sas, which is null when that extra
                                // is absent. Otherwise a logged-in user gets
                                // PairOnboardingFragment, and anyone else gets PairScanFragment.
                                String stringExtra = pairActivity2.getIntent().getStringExtra("channelId");
                                String stringExtra2 = pairActivity2.getIntent().getStringExtra("sas");
                                if (stringExtra != null) {
                                    w4.r0_2 fragmentManager = pairActivity2.n();
                                    d5.a_2.l("getSupportFragmentManager(...)", fragmentManager);
                                    w4.a_2 transaction = new w4.a_2(fragmentManager);
                                    PinPairingFragment.Companion.getClass();
                                    PinPairingFragment pinPairingFragment = PinPairingFragmentFactory.newInstance(stringExtra, stringExtra2, false);
                                    transaction.k(app.zenvirex.R.id.fragmentPairContainer, pinPairingFragment, "pairing");
                                    transaction.e(false);
                                } else if (pairActivity2.getViewModel().isLoggedIn()) {
                                    w4.r0_2 fragmentManager2 = pairActivity2.n();
                                    d5.a_2.l("getSupportFragmentManager(...)", fragmentManager2);
                                    w4.a_2 transaction2 = new w4.a_2(fragmentManager2);
                                    PairOnboardingFragment.Companion.getClass();
                                    transaction2.k(app.zenvirex.R.id.fragmentPairContainer, new PairOnboardingFragment(), "onboarding");
                                    transaction2.e(false);
                                    ((ActivityPairBinding) pairActivity2.binding.getValue()).imagePairBack.setVisibility(View.GONE);
                                } else {
                                    w4.r0_2 fragmentManager3 = pairActivity2.n();
                                    d5.a_2.l("getSupportFragmentManager(...)", fragmentManager3);
                                    w4.a_2 transaction3 = new w4.a_2(fragmentManager3);
                                    PairScanFragmentFactory pairScanFragmentFactory = PairScanFragment.Companion;
                                    // The scan fragment receives isLoggedIn() as its onboarding
                                    // argument and the current clearPendingFlag value as its
                                    // external-login warning flag.
                                    boolean loggedIn = pairActivity2.getViewModel().isLoggedIn();
                                    boolean showExternalWarning = ((Boolean) pairActivity2.getViewModel().clearPendingFlag.getValue()).booleanValue();
                                    pairScanFragmentFactory.getClass();
                                    PairScanFragment pairScanFragment = PairScanFragmentFactory.newInstance(loggedIn, showExternalWarning);
                                    transaction3.k(app.zenvirex.R.id.fragmentPairContainer, pairScanFragment, "scan");
                                    transaction3.e(false);
                                }
                            }
                            break;
                        }
                        case 1: {
                            PairActivityLauncher pairActivityLauncher7 = PairActivity.Companion;
                            PairActivity pairActivity3 = this.activity;
                            // Skipped when PairWaitFragment is already current, so a repeated
                            // state builds no second wait transaction.
                            if (!(pairActivity3.getCurrentFragment() instanceof PairWaitFragment)) {
                                pairActivity3.n().R();
                                w4.r0_2 fragmentManager4 = pairActivity3.n();
                                d5.a_2.l("getSupportFragmentManager(...)", fragmentManager4);
                                w4.a_2 transaction4 = new w4.a_2(fragmentManager4);
                                transaction4.c("wait");
                                z.d_2.q0(transaction4);
                                transaction4.k(app.zenvirex.R.id.fragmentPairContainer, new PairWaitFragment(), "wait");
                                transaction4.e(false);
                            }
                            break;
                        }
                        case 2: {
                            PairActivityLauncher pairActivityLauncher8 = PairActivity.Companion;
                            PairActivity pairActivity4 = this.activity;
                            // The same guard applies to the success fragment. It needs the session
                            // stored by mode 2, whose description is passed paired with the key
                            // "sessionName".
                            if (!(pairActivity4.getCurrentFragment() instanceof PairOnboardingSuccessFragment)) {
                                SessionModel sessionModel3 = pairActivity4.getViewModel().session;
                                if (sessionModel3 != null) {
                                    pairActivity4.n().R();
                                    w4.r0_2 fragmentManager5 = pairActivity4.n();
                                    d5.a_2.l("getSupportFragmentManager(...)", fragmentManager5);
                                    w4.a_2 transaction5 = new w4.a_2(fragmentManager5);
                                    transaction5.c("success");
                                    z.d_2.q0(transaction5);
                                    PairOnboardingSuccessFragment.Companion.getClass();
                                    w4.y_2 pairOnboardingSuccessFragment = new PairOnboardingSuccessFragment();
                                    pairOnboardingSuccessFragment.X(oc.i_2.a0(new kotlin.Pair("sessionName", sessionModel3.description)));
                                    transaction5.k(app.zenvirex.R.id.fragmentPairContainer, pairOnboardingSuccessFragment, "success");
                                    transaction5.e(false);
                                } else {
                                    // Without a session there is no name to show, so the gap is
                                    // reported to Sentry and FINISH_OK is passed instead of
                                    // showing the screen.
                                    Sentry.captureMessage("Expected unlockedSession for onboarding success, got null");
                                    pairActivity4.getViewModel().stateLiveData.j(Certainty.FINISH_OK);
                                }
                            }
                            break;
                        }
                        case 3:
                            // Ordinals 3 and 4 both leave through returnToHome and differ only in
                            // the result code: -1 is RESULT_OK and 0 is RESULT_CANCELED.
                            this.activity.setResult(-1);
                            this.activity.returnToHome();
                            break;
                        case 4:
                            this.activity.setResult(0);
                            this.activity.returnToHome();
                            break;
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Exception exc = (Exception) obj;
                if (exc != null) {
                    PairActivityLauncher pairActivityLauncher10 = PairActivity.Companion;
                    PairActivity pairActivity5 = this.activity;
                    // A null exception does nothing. Otherwise errorLiveData is reset to null
                    // before the error is handled.
                    pairActivity5.getViewModel().errorLiveData.j(null);
                    Context context = this.activity;
                    context.getClass();
                    // A NodeDomainException whose code equals ErrorCode.NoResponse's code shows a
                    // short toast on the application context (duration 0 is Toast.LENGTH_SHORT).
                    // Every other exception, domain or not, is logged when a Timber tree is
                    // planted and sent to Sentry.
                    if (exc instanceof NodeDomainException) {
                        if (((NodeDomainException) exc).code == ErrorCode.NoResponse.code) {
                            Toast.makeText(context.getApplicationContext(), app.zenvirex.R.string.snack_error_no_response, 0).show();
                        } else {
                            Timber.Forest forest = Timber.Forest;
                            forest.getClass();
                            if (Timber.treeCount() > 0) {
                                forest.e(exc, "Encountered unhandled error");
                            }
                            Sentry.captureException(exc);
                        }
                    } else {
                        Timber.Forest forest = Timber.Forest;
                        forest.getClass();
                        if (Timber.treeCount() > 0) {
                            forest.e(exc, "Encountered unhandled error");
                        }
                        Sentry.captureException(exc);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
