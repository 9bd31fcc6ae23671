package app.zenvirex.core

import app.zenvirex.android.AccountState
import app.zenvirex.android.LocalizedStrings
import app.zenvirex.android.NativeNode
import app.zenvirex.android.NodeMethods.addAchievements.AddAchievementsRequest
import app.zenvirex.android.NodeMethods.addAchievements.AddAchievementsResponse
import app.zenvirex.android.NodeMethods.ensureClientCoreSync.EnsureClientCoreSync
import app.zenvirex.android.NodeMethods.fillTemplate.FillTemplateRequest
import app.zenvirex.android.NodeMethods.fillTemplate.FillTemplateResponse
import app.zenvirex.android.NodeMethods.getAccountState.GetAccountStateRequest
import app.zenvirex.android.NodeMethods.setFcmDeviceToken.OnlineSetFcmDeviceToken
import app.zenvirex.android.NodeMethods.stopEventEmitter.StopEventEmitter
import app.zenvirex.android.TemplateSubstitutions
import errors.toPlatformException
import kotlinx.serialization.json.Json
import scheduling.yieldNow
import validation.checkParcel

// Suspending calls that send requests to the native node: setting the FCM
// token, stopping the event emitter, adding achievements, syncing the client
// core, filling templates and reading the account state.
class NodeBridge(
    val node: NativeNode,
) {
    suspend fun setFcmDeviceToken(fcmDeviceToken: String?) {
        val request = OnlineSetFcmDeviceToken(fcmDeviceToken = fcmDeviceToken)
        try {
            val json: Json = JsonConfig.json
            val encoded: String = json.encodeToString(OnlineSetFcmDeviceToken.serializer(), request)
            // The reply string is dropped; this call only waits for sendMessage to return.
            node.sendMessage(encoded, request.requestName)
        } catch (exception: NodeBridgeException) {
            // A NodeBridgeException is rethrown as whatever toPlatformException returns. If that
            // is null, an IllegalStateException wrapping the original is thrown instead, so no raw
            // NodeBridgeException leaves this class.
            throw exception.toPlatformException(this)
                ?: IllegalStateException("Unhandled NodeBridgeException!", exception)
        }
    }

    suspend fun stopEventEmitter() {
        val request = StopEventEmitter()
        try {
            val json: Json = JsonConfig.json
            val encoded: String = json.encodeToString(StopEventEmitter.serializer(), request)
            node.sendMessage(encoded, request.requestName)
        } catch (exception: NodeBridgeException) {
            throw exception.toPlatformException(this)
                ?: IllegalStateException("Unhandled NodeBridgeException!", exception)
        }
    }

    suspend fun addAchievements(events: List<GameEvent>): List<Achievement> {
        val request = AddAchievementsRequest(events = events)
        val decoded: AddAchievementsResponse = try {
            val json: Json = JsonConfig.json
            val encoded: String = json.encodeToString(AddAchievementsRequest.serializer(), request)
            val raw: String = node.sendMessage(encoded, request.requestName)
            // yieldNow runs after the reply arrives and before it is decoded, as in every method
            // here that reads a reply.
            yieldNow()
            // A malformed reply makes decodeFromString throw a SerializationException. That is not
            // a NodeBridgeException, so it reaches the caller untranslated.
            json.decodeFromString(AddAchievementsResponse.serializer(), raw)
        } catch (exception: NodeBridgeException) {
            throw exception.toPlatformException(this)
                ?: IllegalStateException("Unhandled NodeBridgeException!", exception)
        }
        // checkParcel sits outside the try, so anything it throws reaches the caller as is.
        checkParcel(decoded)
        return decoded.achievements
    }

    suspend fun ensureClientCoreSync() {
        val request = EnsureClientCoreSync()
        try {
            val json: Json = JsonConfig.json
            val encoded: String = json.encodeToString(EnsureClientCoreSync.serializer(), request)
            node.sendMessage(encoded, request.requestName)
        } catch (exception: NodeBridgeException) {
            throw exception.toPlatformException(this)
                ?: IllegalStateException("Unhandled NodeBridgeException!", exception)
        }
    }

    suspend fun fillTemplate(
        template: String,
        substitutions: TemplateSubstitutions,
        strings: LocalizedStrings,
    ): String {
        val request = FillTemplateRequest(template = template, substitutions = substitutions, strings = strings)
        val decoded: FillTemplateResponse = try {
            val json: Json = JsonConfig.json
            val encoded: String = json.encodeToString(FillTemplateRequest.serializer(), request)
            val raw: String = node.sendMessage(encoded, request.requestName)
            yieldNow()
            json.decodeFromString(FillTemplateResponse.serializer(), raw)
        } catch (exception: NodeBridgeException) {
            throw exception.toPlatformException(this)
                ?: IllegalStateException("Unhandled NodeBridgeException!", exception)
        }
        checkParcel(decoded)
        return decoded.filledText
    }

    suspend fun getAccountState(): AccountState {
        val request = GetAccountStateRequest()
        // The reply decodes straight into AccountState, with no separate response wrapper.
        val decoded: AccountState = try {
            val json: Json = JsonConfig.json
            val encoded: String = json.encodeToString(GetAccountStateRequest.serializer(), request)
            val raw: String = node.sendMessage(encoded, request.requestName)
            yieldNow()
            json.decodeFromString(AccountState.serializer(), raw)
        } catch (exception: NodeBridgeException) {
            throw exception.toPlatformException(this)
                ?: IllegalStateException("Unhandled NodeBridgeException!", exception)
        }
        checkParcel(decoded)
        return decoded
    }
}
