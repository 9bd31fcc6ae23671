/*
 * Forwards a link to the API's rejectLogin call through the repository.
 */
package app.zenvirex.core

private suspend fun invoke(repository: ClientCore, link: String) {
    repository.api.rejectLogin(link)
}
