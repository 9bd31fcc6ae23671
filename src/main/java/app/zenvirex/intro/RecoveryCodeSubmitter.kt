package app.zenvirex.intro

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Logs in with the backup code, started by [RecoveryClickListener] with the six fields joined by
 * "-". The page's observer (MultiCaseLambda case 16) follows the states; SUCCESS opens the main
 * screen, ERROR shows the view model's lastError. It runs off the main thread, so states are posted.
 */
class RecoveryCodeSubmitter(
    private val viewModel: EmailRegistrationViewModel,
    private val recoveryCode: String,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.m_inputState.postValue(InputState.SUBMITTING)
        try {
            viewModel.loadRecovery(recoveryCode)
            viewModel.m_inputState.postValue(InputState.SUBMIT_SUCCESS)
            viewModel.m_inputState.postValue(InputState.SUCCESS)
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            viewModel.lastError = e
            viewModel.m_inputState.postValue(InputState.ERROR)
        }
    }
}
