package app.zenvirex.core

import kotlin.coroutines.Continuation

/**
 * Sends the stored secret key together with the given id.
 */
class UploadDeviceKey(
    private val repository: ClientCore,
    private val deviceId: String?,
    completion: Continuation<Any?>? = null,
) : suspend () -> Any? {
    /** Run as a withAuth block (`withAuth(UploadDeviceKey(repository, messageId, null))`). */
    override suspend fun invoke(): Any? = run()

    suspend fun run() {
        // The stored secret key is sent to api.sync with deviceId.
        val key = repository.keyHelper.loadSecret()

        repository.api.sync(deviceId, key)
    }
}
