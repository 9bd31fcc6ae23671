package app.splash

import app.zenvirex.core.refreshSessionList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Run when the unlock view model initialises: loads the session list the screen observes, so it
 * shows the requesting session (or leaves when the session is gone).
 */
class PairMonitorCoroutine(
    private val viewModel: UnlockViewModel,
    completion: Continuation<Any?>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.client.refreshSessionList(viewModel.client.stateFlow)
}
