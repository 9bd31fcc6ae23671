/*
 * Completes an autofill authentication request once the backend has started. It waits for the
 * activity's login job, saves the chosen login and any session id, builds a Match dataset and
 * returns it as the activity's result. The class lets callers launch the same steps as a block.
 */
package app.autofill.chooser

import android.app.Activity
import android.content.Intent
import app.zenvirex.core.ClientCore as BackendService
import credentials.FillScenario as DatasetScenario
import app.zenvirex.android.activities.autofillchoose.AutofillPendingIntentActivity
import autofill.DatasetFactory
import credentials.LoginSecrets as ResultChecks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Waits for the chosen login and sets it as the autofill authentication
 * result of [activity].
 */
suspend fun autofillResult(
    activity: AutofillPendingIntentActivity,
) {
    val backendService = BackendService.getInstance(activity.application)
    // If the backend cannot start, no result is set.
    if (!backendService.ensureStarted()) {
        return
    }

    // A null job result ends here without a result. Otherwise the pair holds the login model first
    // and the match second.
    val scanResult = activity.loginJob.await() ?: return
    val model = scanResult.first
    val match = scanResult.second

    ResultChecks.saveLastLogin(activity.applicationContext, model)
    if (match.sessionId != null) {
        ResultChecks.saveSessionId(activity.applicationContext, match.sessionId!!)
    }

    val dataset = DatasetFactory.buildDataset(
        activity.application,
        match,
        activity.resultIntentLazy.value,
        DatasetScenario.Match,
    )
    val intent = Intent()
    // The autofill framework reads the dataset back from this authentication-result extra.
    intent.putExtra("android.view.autofill.extra.AUTHENTICATION_RESULT", dataset)
    activity.setResult(Activity.RESULT_OK, intent)
}

/** Class form of [autofillResult], run as a launch block (Java: `new AutofillResultContinuation(activity, null)`). */
class AutofillResultContinuation(
    private val activity: AutofillPendingIntentActivity,
    completion: Continuation<Any?>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = autofillResult(activity)
}
