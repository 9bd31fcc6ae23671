/*
 * Coroutine body that looks up the login chosen for the activity and returns it with its details
 * as a Pair. It walks the logins from the activity's repository, takes the first whose loginId
 * equals the activity's loginId, and loads that login's details. No match, or no details, gives
 * null. Any exception along the way is logged and sent to Sentry, and the result is then also
 * null, so callers see either a Pair or null.
 */
package app.autofill.chooser;

import app.zenvirex.android.AuthRepository;
import app.zenvirex.android.LoginModel;
import app.zenvirex.android.activities.autofillchoose.AutofillPendingIntentActivity;

import kotlin.Unit;
import kotlin.Pair;
import checks.ParcelChecks;
import continuation.ContinuationHandle;
import coroutines.Piece;
import credentials.LoginDetails;
import credentials.LoginSecrets;
import kotlin.jvm.functions.Function2;
import intrinsics.SuspendSignal;
import results.ResultChecks;
import suspendable.SuspendBlock;

import io.sentry.Sentry;

import java.util.Iterator;

import timber.log.Timber;

public final class LoadCredentialsCoroutine extends SuspendBlock implements Function2 {
    public final AutofillPendingIntentActivity activity;

    public LoadCredentialsCoroutine(AutofillPendingIntentActivity activity, ContinuationHandle continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new LoadCredentialsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object piece, Object continuation) {
        return ((LoadCredentialsCoroutine) create((Piece) piece, (ContinuationHandle) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object next;
        Object suspended = SuspendSignal.COROUTINE_SUSPENDED;
        ResultChecks.checkResult(obj);
        try {
            // The activity's lazy value is used as an AuthRepository here and again below. Both
            // reads must yield that type; otherwise the cast fails inside the try and the result
            // is null.
            Iterable iterableLogins = ((AuthRepository) this.activity.keyguardManagerLazy.getValue()).getLogins();
            AutofillPendingIntentActivity autofillPendingIntentActivity = this.activity;
            Iterator it = iterableLogins.iterator();
            while (true) {
                if (it.hasNext()) {
                    next = it.next();
                    String str = ((LoginModel) next).loginId;
                    String str2 = autofillPendingIntentActivity.loginId;
                    // The activity's loginId is checked only once there is a login to compare it
                    // with, so an empty login list returns null even when loginId was never set.
                    // With logins present, this path throws instead, and the catch below turns
                    // that into null when it is an Exception.
                    if (str2 == null) {
                        ParcelChecks.throwUninitialized("loginId");
                        throw null;
                    }
                    if (ParcelChecks.areEqual(str, str2)) {
                        break;
                    }
                } else {
                    next = null;
                    break;
                }
            }
            LoginModel loginModel = (LoginModel) next;
            if (loginModel == null) {
                return null;
            }
            LoginDetails pairingPackagesAndMatchedLoginInfo = LoginSecrets.loadLoginDetails((AuthRepository) this.activity.keyguardManagerLazy.getValue(), loginModel);
            if (pairingPackagesAndMatchedLoginInfo == null) {
                return null;
            }
            return new Pair(loginModel, pairingPackagesAndMatchedLoginInfo);
        } catch (Exception e) {
            Timber.Forest forest = Timber.Forest;
            forest.getClass();
            // Only log when at least one tree is planted.
            if (Timber.treeCount() > 0) {
                forest.e(e, "Unexpected error loading credentials");
            }
            Sentry.captureException(e);
            return null;
        }
    }
}
