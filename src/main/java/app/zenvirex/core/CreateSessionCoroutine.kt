/*
 * Wraps the other party's id and its key-exchange result in a PairedChannel.
 */
package app.zenvirex.core

@Throws(NodeDomainException::class, InterruptedException::class)
internal suspend inline fun ClientCore.createSession(other: String): PairedChannel =
    PairedChannel(other, api.performKeyExchange(other))
