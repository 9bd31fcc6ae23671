/*
 * Sends the payload and polling flag to the API, with keyHelper's secret as the encryption key.
 */
package app.zenvirex.core

@Throws(NodeDomainException::class, InterruptedException::class)
internal suspend inline fun ClientCore.upload(payload: ByteArray, usePolling: Boolean) {
    api.sendLongPollChannelSecret(
        payload,
        usePolling,
        encryptionKey = keyHelper.getSecret()
    )
}
