/*
 * A function object RetryHelper invokes to fetch the core's session list.
 */
package app.zenvirex.core

class ClientCoreRetryCoroutine(val client: ClientCore) :
    suspend () -> List<SessionEntity> {
	override suspend fun invoke() =
		client.api.getSessions()
}
