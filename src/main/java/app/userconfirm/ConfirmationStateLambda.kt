package app.userconfirm

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The screen's leaving job (the view model's sessionFlow), started when the screen is finished
 * with no answer and no timeout: it rejects the confirmation, as the cancel button does. It runs
 * outside the view model's scope, which is gone by then.
 */
class ConfirmationStateLambda(
    private val viewModel: UserConfirmViewModel,
    completion: Continuation<Any?>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = CancelRequestAfterDelay(viewModel)()
}
