/*
 * Makes sure the backend service is running, then hands off to onServiceStarted in a new coroutine
 * on the given scope. If the service cannot start, the chooser is set to FINISH_CANCEL.
 */
package app.autofill.chooser

import android.app.Application
import app.autofill.chooser.AutofillChooseViewModel as AutofillViewModel
import app.autofill.chooser.ChooserState as AuthOutcome
import app.zenvirex.core.ClientCore as BackendService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts the backend service. Once it runs, the work continues in [scope];
 * otherwise [AuthOutcome.FINISH_CANCEL] is reported.
 */
suspend fun serviceStart(
    application: Application,
    viewModel: AutofillViewModel,
    scope: CoroutineScope,
) {
        val backendService = BackendService.getInstance(application)

        val started = backendService.ensureStarted()

        if (started) {
            // launch returns at once, so serviceStart finishes without waiting for
            // onServiceStarted.
            scope.launch {
                onServiceStarted(viewModel, backendService)
            }
        } else {
            viewModel.lockState.value = AuthOutcome.FINISH_CANCEL
        }

}
