/*
 * Turns a login picked in the chooser into a Search dataset. The match lookup runs on the IO
 * dispatcher. The login and any session id are then saved, and the dataset is published through
 * pendingResult. A null lookup result sets lockState to FINISH_CANCEL instead.
 */
package app.autofill.chooser

import android.app.Application
import android.os.Bundle
import app.autofill.chooser.AutofillChooseViewModel as AutofillViewModel
import app.autofill.chooser.ChooserState as AuthOutcome
import credentials.FillScenario as DatasetScenario
import app.zenvirex.android.LoginModel
import autofill.DatasetFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import credentials.LoginSecrets as ResultChecks

/**
 * Looks up the credential match for [model] in the background and publishes
 * the resulting dataset. Without a match, [AuthOutcome.FINISH_CANCEL] is set.
 */
suspend fun loginModel(
    viewModel: AutofillViewModel,
    model: LoginModel,
) {
            val result = withContext(Dispatchers.IO) {
                loginModelChooserSessionCoroutine(viewModel, model)
            }

            if (result == null) {
                viewModel.lockState.value = AuthOutcome.FINISH_CANCEL
                return
            }

            // Saving comes only after a match is found, so a lookup that returns null leaves the
            // stored last login untouched.
            ResultChecks.saveLastLogin(viewModel.getApplication<Application>(), model)

            result.sessionId?.let {
                ResultChecks.saveSessionId(viewModel.getApplication<Application>(), it)
            }

            // The cast throws if autofillState does not hold a Bundle, null included.
            viewModel.pendingResult.value = DatasetFactory.buildDataset(
                viewModel.getApplication<Application>(),
                result,
                viewModel.autofillState.value as Bundle,
                DatasetScenario.Search,
            )
}
