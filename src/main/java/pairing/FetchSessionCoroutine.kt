package pairing

import api.ClientException

/** Refreshes the session; client errors are ignored. */
internal suspend fun SessionViewModel.fetchSessionCoroutine() {
  // Only ClientException is swallowed. Other exceptions still reach the caller.
  try {
    client.await().fetchSession()
  } catch (err: ClientException) {
    // Ignore errors.
  }
}
