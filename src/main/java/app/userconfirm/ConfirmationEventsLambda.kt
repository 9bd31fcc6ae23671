package app.userconfirm

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The view model's messageFlow, started when the screen opens full-screen over the lock screen
 * (as the unlock screen starts its timeout): with no answer within a minute the state becomes
 * TIMEOUT and the screen closes. Accept and reject cancel it.
 */
class ConfirmationEventsLambda(
    private val viewModel: UserConfirmViewModel,
    completion: Continuation<Any?>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(60000L)
        viewModel.state.j(UserConfirmState.TIMEOUT)
    }
}
