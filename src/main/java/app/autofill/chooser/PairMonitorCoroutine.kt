package app.autofill.chooser

import android.app.Application
import app.zenvirex.core.ClientCore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation

/** Class form of [serviceStart], launched by AutofillChooseViewModel (Java: `new PairMonitorCoroutine(application, this, null)`). */
class PairMonitorCoroutine(
    private val application: Application,
    private val viewModel: AutofillChooseViewModel,
    completion: Continuation<Any?>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = serviceStart(application, viewModel, scope)
}

/** Once the client core runs, the view model's AuthRepository is attached to it (ClearSessionCoroutine). */
internal suspend fun onServiceStarted(viewModel: AutofillChooseViewModel, core: ClientCore) {
    coroutineScope {
        val scope = this
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c -> ClearSessionCoroutine(viewModel, core, null).invoke(coroutines.Piece.of(scope), continuation.ContinuationHandle.of(c)) }
    }
}
