/*
 * Returns the API's getLogins result for one account id, unchanged.
 */
package app.zenvirex.core

private suspend fun invoke(repository: ClientCore, accountId: String): String? =
     repository.api.getLogins(accountId)
