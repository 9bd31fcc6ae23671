/*
 * Asks the API to stop its event emitter, and errors reach the caller.
 */
package app.zenvirex.core

@Throws(NodeDomainException::class, InterruptedException::class)
internal suspend inline fun ClientCore.noArgRequest(): Unit = api.stopEventEmitter()
