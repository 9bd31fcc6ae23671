package app.zenvirex.core

import app.zenvirex.android.NativeNode
import app.zenvirex.android.NodeMethods.getSessions.GetSessionsRequest
import app.zenvirex.android.NodeMethods.getSessions.GetSessionsResponse
import app.zenvirex.android.NodeMethods.ingestLoginUpdate.IngestLoginUpdate
import app.zenvirex.android.NodeMethods.ingestLoginUpdate.StoreLoginUpdateAndroidApp
import app.zenvirex.android.NodeMethods.ingestLoginUpdate.StoreLoginUpdateWebsite
import app.zenvirex.android.NodeMethods.loadFromPersistableState.LoadFromPersistable
import app.zenvirex.android.NodeMethods.modifySession.ModifySession
import app.zenvirex.android.NodeMethods.onlineAuditlogWriteEvents.OnlineAuditlogWriteEventsRequest

// Sends requests to the native node and decodes its replies; bridge errors are turned into exceptions.
class NodeBridge(val node: NativeNode) {
    /**
     * Each optional part is sent only when all of its required arguments are non-null. If only
     * some of a part's arguments are given, that part is sent as null and no error is raised.
     */
    suspend fun ingestLoginUpdate(
        attestationObjectBytes: ByteArray,
        relyingPartyMemberUUID: String,
        deviceAttestationKeyReference: String,
        androidKeystoreKeyEncryptedUserSecretForWriting: String,
        userSecretPubkey: String,
        websiteOrigin: String?,
        websiteReadResponseEncryptedUserSecret: String?,
        androidApp: String?,
        androidAppUserSecretForWriting: String?,
        androidAppPubkeySpkiBytes: ByteArray?,
        androidAppReadResponseEncryptedUserSecret: String?
    ) {
        // Website part: needs both the origin and the read response. If either is null, the whole
        // website part is omitted.
        sendRequest(
            IngestLoginUpdate(
                attestationObjectBytes,
                relyingPartyMemberUUID,
                deviceAttestationKeyReference,
                androidKeystoreKeyEncryptedUserSecretForWriting,
                userSecretPubkey,
                if (websiteOrigin != null && websiteReadResponseEncryptedUserSecret != null) StoreLoginUpdateWebsite(
                    websiteOrigin,
                    websiteReadResponseEncryptedUserSecret
                ) else null,
                if (androidApp != null && androidAppUserSecretForWriting != null && androidAppPubkeySpkiBytes != null) StoreLoginUpdateAndroidApp(
                    androidApp,
                    androidAppUserSecretForWriting,
                    androidAppPubkeySpkiBytes,
                    androidAppReadResponseEncryptedUserSecret
                ) else null
            )
        )
    }

    suspend fun getSessions(): List<Session> {
        // The declared type tells the generic call which reply type to decode.
        val response: GetSessionsResponse = sendRequest(GetSessionsRequest())
        return response.sessions
    }

    /**
     * Returns nothing on success. A failed request surfaces as an exception, so reaching the end
     * means the node accepted it.
     */
    suspend fun modifySession(sessionUUID: String, encryptedSessionKey: String) {
        sendRequest(ModifySession(sessionUUID, encryptedSessionKey))
    }

    suspend fun loadFromPersistableState(persistableStateBytes: String) {
        sendRequest(LoadFromPersistable(persistableStateBytes))
    }

    suspend fun onlineAuditlogWriteEvents(
        sessionKey: String, eventData: List<AuditlogSessionOnlineTmpDatapointToBeWrittenInput>
    ): AuditlogWriteResult {
        return sendRequest(OnlineAuditlogWriteEventsRequest(sessionKey, eventData))
    }
}
