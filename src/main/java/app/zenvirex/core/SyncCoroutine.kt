/*
 * Calls the API's deleteAccount and returns Unit, and failures propagate uncaught.
 */
package app.zenvirex.core

@Throws(NodeDomainException::class, InterruptedException::class)
internal suspend inline fun ClientCore.sync() {
    api.deleteAccount()
}
