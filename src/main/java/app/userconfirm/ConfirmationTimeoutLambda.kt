package app.userconfirm

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The confirmation's timeout: after a minute with no answer the state becomes TIMEOUT, which closes the screen. */
class ConfirmationTimeoutLambda(
    private val viewModel: UserConfirmViewModel,
    completion: Continuation<Any?>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(60000L)
        viewModel.state.j(UserConfirmState.TIMEOUT)
    }
}
