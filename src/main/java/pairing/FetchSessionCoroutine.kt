package pairing

import app.zenvirex.core.NodeDomainException
import app.zenvirex.core.refreshSessionList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Refreshes the session list; client errors are ignored. */
internal suspend fun SessionViewModel.fetchSessionCoroutine() {
  // Only NodeDomainException is swallowed. Other exceptions still reach the caller.
  try {
    client.refreshSessionList(client.stateFlow)
  } catch (err: NodeDomainException) {
    // Ignore errors.
  }
}

/** Class form of [fetchSessionCoroutine], run as a launch block (Java: `new FetchSessionCoroutine(viewModel, null)`). */
internal class FetchSessionCoroutine(
  private val viewModel: SessionViewModel,
  completion: Continuation<Any?>? = null,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchSessionCoroutine()
}
