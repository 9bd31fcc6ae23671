/*
 * Delegates straight to the API's ensureClientCoreSync call, and its exceptions propagate.
 */
package app.zenvirex.core

@Throws(NodeDomainException::class, InterruptedException::class)
internal suspend inline fun ClientCore.clear() = api.ensureClientCoreSync()
