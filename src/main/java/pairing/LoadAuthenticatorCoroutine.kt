package pairing

import app.zenvirex.core.NodeDomainException
import app.zenvirex.core.ErrorCode
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the session of the first authenticator into [SessionViewModel.statusLiveData]. */
internal suspend fun SessionViewModel.loadAuthenticatorCoroutine() {
  val zenviRex = client

  // When the list is null or empty, nothing is loaded and statusLiveData keeps its previous value.
  val authenticator = zenviRex.getPairingRequests()?.firstOrNull() ?: return
  try {
    // LiveData.value must be set on the main thread.
    this.statusLiveData.value = zenviRex.claimPairingRequest(authenticator)
  } catch (err: NodeDomainException) {
    // These errors are tolerated; anything else is rethrown.
    when (err.code) {
      ErrorCode.NoResponse.code -> {}
      ErrorCode.AuthenticatorChannelNotFound.code -> {}
      ErrorCode.AuthenticatorChannelAlreadyClaimed.code -> {}
      else -> throw err
    }
  }
}

/** Class form of [loadAuthenticatorCoroutine], run as a launch block (Java: `new LoadAuthenticatorCoroutine(viewModel, null)`). */
internal class LoadAuthenticatorCoroutine(
  private val viewModel: SessionViewModel,
  completion: Continuation<Any?>? = null,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = viewModel.loadAuthenticatorCoroutine()
}
