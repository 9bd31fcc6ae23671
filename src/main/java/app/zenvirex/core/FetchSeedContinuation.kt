/*
 * Returns the API's pending login requests list, or null, unchanged.
 */
package app.zenvirex.core

private suspend fun invoke(repository: ClientCore): List<String>? =
     repository.api.getLoginRequests()
