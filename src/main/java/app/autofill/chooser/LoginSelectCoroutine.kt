package app.autofill.chooser

import app.zenvirex.android.LoginModel
import credentials.LoginDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation

/** Class form of [loginModel], launched on a login click (Java: `new LoginSelectCoroutine(viewModel, model, null)`). */
class LoginSelectCoroutine(
    private val viewModel: AutofillChooseViewModel,
    private val model: LoginModel,
    completion: Continuation<Any?>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loginModel(viewModel, model)
}

/** The chosen login's credentials (FetchSessionCoroutine); null when they cannot be read. */
internal suspend fun loginModelChooserSessionCoroutine(viewModel: AutofillChooseViewModel, model: LoginModel): LoginDetails? =
    coroutineScope {
        val scope = this
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<LoginDetails?> { c -> FetchSessionCoroutine(viewModel, model, null).invoke(coroutines.Piece.of(scope), continuation.ContinuationHandle.of(c)) }
    }
