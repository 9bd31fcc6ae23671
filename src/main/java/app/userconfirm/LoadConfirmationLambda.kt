package app.userconfirm

import android.app.Application
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Class form of [loadConfirmationText], run as a launch block (Java: `new LoadConfirmationLambda(viewModel, application, null)`). */
class LoadConfirmationLambda(
    private val viewModel: UserConfirmViewModel,
    private val application: Application,
    completion: Continuation<Any?>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadConfirmationText(viewModel, application)
}
