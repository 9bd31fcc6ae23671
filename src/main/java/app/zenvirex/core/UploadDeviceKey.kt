package app.zenvirex.core

/**
 * Sends the stored secret key together with the given id.
 */
class UploadDeviceKey(
    private val repository: ClientCore,
    private val deviceId: String,
) {
    suspend fun run() {
        // The stored secret key is sent to api.sync with deviceId.
        val key = repository.keyHelper.loadSecret()

        repository.api.sync(deviceId, key)
    }
}
