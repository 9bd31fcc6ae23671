package app.zenvirex.core

/**
 * Returns the result of getLoginRequests as is, without filtering.
 */
private suspend fun invoke(repository: ClientCore): List<LoginEntry> =
     repository.api.getLoginRequests()
