package app.zenvirex.core

/**
 * Returns whatever onlineCreateReferrer returns; errors are not caught here.
 */
internal suspend fun ClientCore.SendStringJob(sessionId: String) = api.onlineCreateReferrer(sessionId)

/** Class form of [SendStringJob], run as a withBackendLock block (`client.withBackendLock(SendStringJob(client, referrerInfo, null))`). */
internal class SendStringJob(
    private val client: ClientCore,
    private val referrerInfo: String,
    completion: kotlin.coroutines.Continuation<Any?>? = null,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = client.SendStringJob(referrerInfo)
}
