package app.zenvirex.intro

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Registers the address with the organization's start code, started by [StartcodeClickListener]
 * on the main thread with the prefix already in front of the code. [IntroStateObserver] follows
 * the states: FINISHED goes on to pairing, ERROR shows the view model's lastError.
 */
class StartcodeSubmitter(
    private val viewModel: IntroViewModel2,
    private val email: String,
    private val startCode: String,
    private val profileId: String,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.m_inputState.value = IntroErrorKind.SUBMITTING
        try {
            withContext(Dispatchers.IO) { viewModel.redeemStartCode(email, profileId, startCode) }
            viewModel.m_inputState.value = IntroErrorKind.FINISHED
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            viewModel.lastError = e
            viewModel.m_inputState.value = IntroErrorKind.ERROR
        }
    }
}
