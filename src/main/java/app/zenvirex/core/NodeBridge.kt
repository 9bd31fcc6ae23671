/*
 * Wraps a NativeNode so that each suspending method makes one round trip to it. A method builds a
 * typed request object, encodes it to a JSON string with a kotlinx.serialization serializer, and
 * passes that string plus a request name to node.sendMessage. Where the reply matters, the method
 * decodes the returned string into a response type and returns that response or one of its fields.
 * When the node reports a failure as NodeBridgeException, or as NodeError in a few methods, a
 * mapping helper that also receives this bridge turns it into an exception; if the helper finds no
 * match, an IllegalStateException carrying the original is thrown instead. Argument checks, !!
 * failures and decoding errors are not caught, so they reach the caller unchanged. The static
 * parseNodeBridgeError goes the other way and turns an error reply's JSON into an exception by its
 * name field.
 */
package app.zenvirex.core

import app.zenvirex.android.NativeNode
import app.zenvirex.android.OnlineLongPollChannelSendSecret
import app.zenvirex.android.OnlinePerformKeyExchangeRequest
import app.zenvirex.android.OnlinePerformKeyExchangeResponse
import app.zenvirex.android.OnlinePerformMaintenance
import app.zenvirex.android.OnlineRecoveryLoginFinishRequest
import app.zenvirex.android.OnlineRecoveryLoginInitRequest
import app.zenvirex.android.OnlineRecoveryAuthenticatorLoginFinishResponse
import app.zenvirex.android.OnlineRecoveryAuthenticatorLoginFinishResponseSerializer
import app.zenvirex.android.OnlineRecoveryLoginInitResponse
import app.zenvirex.android.OnlineRecoveryLoginInitResponseSerializer
import app.zenvirex.android.ParsedNodeBridgeError
import app.zenvirex.android.ParsedNodeBridgeErrorSerializer
import checks.DryRunException
import concurrency.Dispatching
import errors.BridgeErrorMapping
import kotlinx.serialization.builtins.nullable
import app.zenvirex.android.OnlineAuthenticatorRegenerateResponse
import app.zenvirex.android.OnlineRecoveryRegenerateRequest
import app.zenvirex.android.OnlineRegisterRequest
import app.zenvirex.android.StartCodeInfo
import app.zenvirex.android.OnlineSessionUnlockCreate
import app.zenvirex.android.OnlineSessionUnlockDelete
import app.zenvirex.android.OnlineSetPreferredLocale
import app.zenvirex.android.OnlineSync
import app.zenvirex.android.OnlineRegisterResponse
import app.zenvirex.android.OnlineRegisterResponseSerializer
import app.zenvirex.android.RecoveryParameters
import errors.NodeBridgeErrors
import app.zenvirex.android.OnlineUserConfirmationGetRequest
import app.zenvirex.android.OnlineUserConfirmationSendResultRequest
import app.zenvirex.android.OnlineVerifyEmailAddressRequest
import app.zenvirex.android.OnlineVerifyEmailAddressResponse
import app.zenvirex.android.PerformClientCoreProxyCall
import app.zenvirex.android.PerformClientCoreProxyCallWithAuthSecret
import app.zenvirex.android.SetClientCoreParametersRequest
import app.zenvirex.android.OnlineUserConfirmationGetResponse
import app.zenvirex.android.OnlineUserConfirmationGetResponseSerializer
import app.zenvirex.android.SetClientCoreParametersResponse
import app.zenvirex.android.SetClientCoreParametersResponseSerializer
import app.proto.model.UserConfirmationResultType
import errors.remapper
import validation.nullableNotNull
import app.zenvirex.android.AccountState
import app.zenvirex.android.AccountStateSerializer
import app.zenvirex.android.LocalizedStrings
import app.zenvirex.android.AddAchievementsRequest
import app.zenvirex.android.AddAchievementsResponse
import app.zenvirex.android.EnsureClientCoreSync
import app.zenvirex.android.FillTemplateRequest
import app.zenvirex.android.FillTemplateResponse
import app.zenvirex.android.GetAccountStateRequest
import app.zenvirex.android.OnlineSetFcmDeviceToken
import app.zenvirex.android.StopEventEmitter
import app.zenvirex.android.TemplateSubstitutions
import errors.toPlatformException
import kotlinx.serialization.json.Json
import java.util.Date
import scheduling.yieldNow
import validation.checkParcel
import app.zenvirex.android.GetBackupCodeRequest
import app.zenvirex.android.GetBackupCodeResponse
import app.zenvirex.android.GetLastKnownServerTimeRequest
import app.zenvirex.android.GetLastKnownServerTimeResponse
import app.zenvirex.android.GetLoginRequestsRequest
import app.zenvirex.android.GetLoginRequestsResponse
import app.zenvirex.android.GetLoginVaultSecretsRequest
import app.zenvirex.android.GetLoginsRequest
import app.zenvirex.android.GetPersistableStateRequest
import app.zenvirex.android.GetPersistableStateResponse
import errors.mapBridgeException
import scheduling.afterNodeCall
import app.zenvirex.android.GetSessionsRequest
import app.zenvirex.android.GetSessionsResponse
import app.zenvirex.android.GetSessionsResponseSession
import app.zenvirex.android.IngestLoginUpdate
import app.zenvirex.android.StoreLoginUpdateAndroidApp
import app.zenvirex.android.StoreLoginUpdateWebsite
import app.zenvirex.android.LoadFromPersistable
import app.zenvirex.android.ModifySession
import app.zenvirex.android.OnlineAuditlogWriteEventsRequest
import app.zenvirex.android.OnlineAuditlogWriteEventsRequestEvent
import app.zenvirex.android.AuditlogWriteResult
import app.zenvirex.android.OnlineBackupLoginRequest
import app.zenvirex.android.OnlineBackupLoginResponse
import app.zenvirex.android.OnlineBackupRegenerateRequest
import app.zenvirex.android.OnlineBackupRegenerateResponse
import app.zenvirex.android.OnlineCancelRequestSessionUnlock
import app.zenvirex.android.OnlineCreateReferrerRequest
import app.zenvirex.android.OnlineCreateReferrerResponse
import app.zenvirex.android.OnlineCreateRefreshedClientCoreParametersRequest
import app.zenvirex.android.OnlineCreateRefreshedClientCoreParametersResponse
import app.zenvirex.android.OnlineCreateRefreshedClientCoreParametersResponseSerializer
import coroutine.coroutineCheckpoint
import errors.mapNodeBridgeException
import validation.ensureValid
import app.zenvirex.android.OnlineDeleteAccount
import app.zenvirex.android.OnlineDeleteSessionRequest
import app.zenvirex.android.OnlineGetRegistrationInfoRequest
import app.zenvirex.android.OnlineRejectLogin
import app.zenvirex.android.OnlineLoginRequestSendSecret
import app.zenvirex.android.OnlineLoginRequestWaitForCompletion
import app.zenvirex.android.OnlineGetRegistrationInfoResponse
import app.zenvirex.android.OnlineGetRegistrationInfoResponseSerializer
import async.CoroutineHelpers
import validation.ParcelChecks

/**
 * The only state is the node passed to the constructor. Every method sends through it, and the
 * class itself sets no order on calls, so any required sequence such as a key exchange before
 * other calls is left to the callers.
 */
class NodeBridge(val node: NativeNode) {

    companion object {
        // Turns an error reply from the node into the matching exception; null when the reply is JSON null.
        @JvmStatic
        fun parseNodeBridgeError(errorJson: String): Exception? {
            // The nullable wrapper on the serializer lets a reply of literal JSON null decode to a
            // Kotlin null instead of failing. The elvis then returns null early. Any other
            // malformed text still throws from decodeFromString.
            val error = JsonConfig.json.decodeFromString(ParsedNodeBridgeErrorSerializer.nullable, errorJson)
                ?: return null
            // The name field picks the exception. A DomainError forces shortMessage, userTitle and
            // userDetail with !!, so a reply missing any of them throws NullPointerException here,
            // while a missing code becomes 0. For example, a DomainError with no code yields
            // NodeDomainException(0, ...). A BridgeError without a stack gets an empty stack
            // string, and any unrecognised name becomes a GenericNodeBridgeException that keeps
            // both the name and the stack.
            return when (error.name) {
                "DomainError" -> NodeDomainException(
                    error.code ?: 0,
                    error.shortMessage!!,
                    error.userTitle!!,
                    error.userDetail!!,
                    error.requestId,
                    error.grpcStatus,
                )
                "DryRunError" -> DryRunException()
                "BridgeError" -> NodeBridgeException(error.stack ?: "")
                else -> GenericNodeBridgeException(error.name, error.stack)
            }
        }
    }

    // MARK: Long Poll Channel
    suspend fun sendLongPollChannelSecret(fbToken: ByteArray?, getAll: Boolean, encryptionKey: ByteArray?): Unit? {
        // Both nullable byte arrays are forced with !! before the try. A null fbToken or
        // encryptionKey therefore raises NullPointerException before anything is sent, and the
        // catch below never sees it.
        val request = OnlineLongPollChannelSendSecret(fbToken!!, getAll, encryptionKey!!)
        try {
            val sendableString = JsonConfig.json.encodeToString(OnlineLongPollChannelSendSecret.serializer(), request)
            // The reply string is discarded. The method returns null whenever sendMessage returns
            // normally, so its Unit? result carries only null or an exception.
            node.sendMessage(sendableString, request.methodName)
            return null
        } catch (e: NodeBridgeException) {
            // Errors the node reports are mapped to their specific exception where known.
            throw BridgeErrorMapping.toKnownException(e, this)
                ?: IllegalStateException("Unhandled NodeBridgeException!", e)
        }
    }


    // MARK: Key Exchange
    suspend fun performKeyExchange(serverPubkey: String): String {
        val request = OnlinePerformKeyExchangeRequest(serverPubkey)
        val response = try {
            val responseString = node.sendMessage(
                JsonConfig.json.encodeToString(OnlinePerformKeyExchangeRequest.serializer(), request),
                request.methodName,
            )
            // Dispatching.yieldNow runs after the reply has arrived and before it is parsed. The
            // same send, then helper, then decode order appears in every method here that decodes
            // a reply, though different methods use differently named helpers.
            Dispatching.yieldNow()
            JsonConfig.json.decodeFromString(OnlinePerformKeyExchangeResponse.serializer(), responseString)
        } catch (e: NodeBridgeException) {
            // The mapper receives the exception and this bridge. A null result means the error has
            // no known mapping; the IllegalStateException then keeps the node error as its cause,
            // so its stack stays visible. Exceptions of other types, such as a
            // SerializationException from decoding, are not caught and propagate as they are.
            throw BridgeErrorMapping.toKnownException(e, this)
                ?: IllegalStateException("Unhandled NodeBridgeException!", e)
        }
        // Only the sas field of the decoded key-exchange response is returned to the caller.
        return response.sas
    }


    // MARK: Maintenance
    suspend fun performMaintenance(userId: ByteArray?): Unit? {
        // userId may be null and is placed into the request unchecked.
        val request = OnlinePerformMaintenance(userId)
        try {
            val sendableString = JsonConfig.json.encodeToString(OnlinePerformMaintenance.serializer(), request)
            // The reply is not decoded. Success is signalled by the null return just below, and
            // failure only by an exception.
            node.sendMessage(sendableString, request.methodName)
            return null
        } catch (e: NodeBridgeException) {
            throw BridgeErrorMapping.toKnownException(e, this)
                ?: IllegalStateException("Unhandled NodeBridgeException!", e)
        }
    }

    // MARK: Recoverykey store
    suspend fun recoveryLoginFinish(recoverySeed: ByteArray, recoveryKey: ByteArray, slug: ByteArray) : OnlineRecoveryAuthenticatorLoginFinishResponse {
        // The length check runs before any request is built. A seed that is not exactly 32 bytes,
        // such as one of 31 or 33 bytes, fails with IllegalArgumentException and never reaches the
        // node. The check sits outside the try, so it is never remapped.
        if (recoverySeed.size != 32) { throw IllegalArgumentException("Invalid recoverySeed!") }
        // The arguments go to the request in the order key, seed, slug, not in this method's
        // parameter order. Keep them aligned with the request constructor if either signature
        // changes.
        val request = OnlineRecoveryLoginFinishRequest(recoveryKey, recoverySeed, slug)
        try {
            val responseString = node.sendMessage(
                JsonConfig.json.encodeToString(OnlineRecoveryLoginFinishRequest.serializer(), request),
                request.methodName,
            )
            Dispatching.yieldNow()
            // Decoding uses the standalone response serializer object. The whole decoded response
            // is returned, and a reply that does not match that shape throws outside the
            // NodeBridgeException catch.
            return JsonConfig.json.decodeFromString(OnlineRecoveryAuthenticatorLoginFinishResponseSerializer, responseString)
        } catch (e: NodeBridgeException) {
            throw BridgeErrorMapping.toKnownException(e, this)
                ?: IllegalStateException("Unhandled NodeBridgeException!", e)
        }
    }

    suspend fun recoveryLoginInit(opaqueIdentifier: String) : OnlineRecoveryLoginInitResponse {
        val request = OnlineRecoveryLoginInitRequest(opaqueIdentifier)
        try {
            val responseString = node.sendMessage(
                JsonConfig.json.encodeToString(OnlineRecoveryLoginInitRequest.serializer(), request),
                request.methodName,
            )
            Dispatching.yieldNow()
            // Unlike performKeyExchange, this returns the entire decoded init response instead of
            // picking out one field.
            return JsonConfig.json.decodeFromString(OnlineRecoveryLoginInitResponseSerializer, responseString)
        } catch (e: NodeBridgeException) {
            throw BridgeErrorMapping.toKnownException(e, this)
                ?: IllegalStateException("Unhandled NodeBridgeException!", e)
        }
    }

    /**
     * Validates the recovery seed, bundles the tuning values and salt into RecoveryParameters,
     * sends the regenerate request, and returns only the authenticatorId from the reply.
     */
    suspend fun regenerateRecovery(
        token: String,
        authKey: ByteArray,
        recoverySeed: ByteArray,
        iterations: Int,
        memory: Int,
        parallelism: Int,
        salt: ByteArray
    ): String {
        // require throws IllegalArgumentException with the message Invalid recoverySeed unless the
        // seed is exactly 32 bytes. It runs before the try, so the error is never passed to the
        // mapper.
        require(recoverySeed.size == 32) {
            "Invalid recoverySeed"
        }

        // RecoveryParameters takes parallelism first, then iterations, memory and salt. That
        // differs from this method's parameter order, so the positional arguments must follow the
        // constructor and not the signature.
        val recoveryParameters = RecoveryParameters(parallelism, iterations, memory, salt)

        // Named arguments put authKey under authSeedBase64 and the seed under recoverySeedBase64.
        // How the byte arrays appear in the JSON is left to the request's serializer.
        val request = OnlineRecoveryRegenerateRequest(
            authSeedBase64 = authKey,
            recoverySeedBase64 = recoverySeed,
            recoveryParameters = recoveryParameters
        )

        val response = try {
            // From here through sync, requests are encoded with NodeJson.json, and failures are
            // caught as NodeError and mapped by NodeBridgeErrors.mapError. That is a different
            // pair from the JsonConfig and NodeBridgeException methods above, so a change to
            // either error type affects these groups separately.
            val inputJson = NodeJson.json.encodeToString(OnlineRecoveryRegenerateRequest.serializer(), request)
            // The request name here is a fixed string literal instead of a name read from the
            // request object, so renaming the request on the node side has to be mirrored in this
            // literal.
            val responseJson = node.sendMessage(inputJson, "onlineRecoveryRegenerate")
            // Suspends once more before the response is parsed
            CoroutineHelpers.checkpoint()
            // The reply is decoded as OnlineAuthenticatorRegenerateResponse, and only its
            // authenticatorId leaves the method.
            NodeJson.json.decodeFromString(OnlineAuthenticatorRegenerateResponse.serializer(), responseJson)
        } catch (exception: NodeError) {
            throw NodeBridgeErrors.mapError(exception, this)
                ?: IllegalStateException("Unhandled NodeBridgeException!", exception)
        }

        return response.authenticatorId
    }

    suspend fun register(
        token: String,
        authKey: ByteArray,
        recoverySeed: ByteArray,
        userName: String?,
        startCodeAuthenticatorName: String?,
        startCodeSecret: String?
    ): OnlineRegisterResponse {

        // startCodeInfo exists only when a start-code authenticator name is given. With a name but
        // a null secret, the !! throws NullPointerException before anything is sent. With a null
        // name, any secret is ignored and null is sent for the start code.
        val startCodeInfo = startCodeAuthenticatorName?.let {
            StartCodeInfo(it, startCodeSecret!!)
        }

        // The arguments are positional, so their order must track OnlineRegisterRequest's
        // constructor: token, authKey, recoverySeed, userName, startCodeInfo. Both userName and
        // startCodeInfo may be null.
        val request = OnlineRegisterRequest(
            token,
            authKey,
            recoverySeed,
            userName,
            startCodeInfo
        )

        val response = try {
            val inputJson = NodeJson.json.encodeToString(OnlineRegisterRequest.serializer(), request)
            val responseJson = node.sendMessage(inputJson, request.requestName)
            // Suspends once more before the response is parsed
            CoroutineHelpers.checkpoint()
            // The full decoded register response is handed back to the caller unchanged.
            NodeJson.json.decodeFromString(OnlineRegisterResponseSerializer, responseJson)
        } catch (exception: NodeError) {
            throw NodeBridgeErrors.mapError(exception, this)
                ?: IllegalStateException("Unhandled NodeBridgeException!", exception)
        }

        return response
    }

    suspend fun createSessionUnlock(token: String, authKey: ByteArray) {

        val request = OnlineSessionUnlockCreate(
            token,
            authKey
        )

        try {
            val inputJson = NodeJson.json.encodeToString(OnlineSessionUnlockCreate.serializer(), request)
            // No reply is read. The method completes once sendMessage returns, and a NodeError is
            // mapped as in the methods above.
            node.sendMessage(inputJson, request.requestName)
        } catch (exception: NodeError) {
            throw NodeBridgeErrors.mapError(exception, this)
                ?: IllegalStateException("Unhandled NodeBridgeException!", exception)
        }
    }

    suspend fun deleteSessionUnlock(token: String) {

        val request = OnlineSessionUnlockDelete(
            token
        )

        try {
            val inputJson = NodeJson.json.encodeToString(OnlineSessionUnlockDelete.serializer(), request)
            // This method follows the same send-only pattern, with the token as the request's
            // single value.
            node.sendMessage(inputJson, request.requestName)
        } catch (exception: NodeError) {
            throw NodeBridgeErrors.mapError(exception, this)
                ?: IllegalStateException("Unhandled NodeBridgeException!", exception)
        }
    }

    suspend fun setPreferredLocale(locale: String) {

        val request = OnlineSetPreferredLocale(
            locale
        )

        try {
            val inputJson = NodeJson.json.encodeToString(OnlineSetPreferredLocale.serializer(), request)
            // The locale string is sent as given, and no format check is made here.
            node.sendMessage(inputJson, request.requestName)
        } catch (exception: NodeError) {
            throw NodeBridgeErrors.mapError(exception, this)
                ?: IllegalStateException("Unhandled NodeBridgeException!", exception)
        }
    }

    suspend fun sync(token: String?, authKey: ByteArray?) {

        // token may be null and goes into the request unchecked.
        val request = OnlineSync(
            token
        )

        try {
            val inputJson = NodeJson.json.encodeToString(OnlineSync.serializer(), request)
            node.sendMessage(inputJson, request.requestName)
        } catch (exception: NodeError) {
            throw NodeBridgeErrors.mapError(exception, this)
                ?: IllegalStateException("Unhandled NodeBridgeException!", exception)
        }
    }

    /**
     * Get the pending online user confirmation.
     */
    suspend fun getOnlineUserConfirmation(deviceOnline: String): OnlineUserConfirmationGetResponse {
        val request = OnlineUserConfirmationGetRequest(deviceOnline)
        try {
            val result = node.sendMessage(
                Json.encodeToString(OnlineUserConfirmationGetRequest.serializer(), request),
                request.requestName,
            )
            // The yield point comes after the node call and before the JSON is decoded with the
            // default Json instance instead of a configured one.
            CoroutineHelpers.yieldPoint()
            // nullableNotNull runs on the decoded value before it is returned. Anything it throws
            // that is not a NodeBridgeException passes the catch without remapping.
            return Json.decodeFromString(OnlineUserConfirmationGetResponseSerializer, result).nullableNotNull()
        } catch (e: NodeBridgeException) {
            // remapper is an extension on the exception that also receives this bridge. The throw
            // inside the elvis raises the IllegalStateException directly when remapping yields
            // null, which has the same outcome as the other methods.
            throw e.remapper(this)
                ?: throw IllegalStateException("Unhandled NodeBridgeException!", e)
        }
    }

    /**
     * Send the result of an online user confirmation.
     */
    suspend fun sendOnlineUserConfirmationResult(deviceOnline: String, confirmationResult: UserConfirmationResultType) {
        // The device identifier and the UserConfirmationResultType value are sent together. The
        // reply is not read.
        val request = OnlineUserConfirmationSendResultRequest(deviceOnline, confirmationResult)
        try {
            node.sendMessage(
                Json.encodeToString(OnlineUserConfirmationSendResultRequest.serializer(), request),
                request.requestName,
            )
        } catch (e: NodeBridgeException) {
            throw e.remapper(this)
                ?: throw IllegalStateException("Unhandled NodeBridgeException!", e)
        }
    }

    /**
     * Initialize an online email address verification.
     */
    suspend fun verifyOnlineEmailAddress(email: String): String {
        val request = OnlineVerifyEmailAddressRequest(email)
        try {
            val result = node.sendMessage(
                Json.encodeToString(OnlineVerifyEmailAddressRequest.serializer(), request),
                request.requestName,
            )
            CoroutineHelpers.yieldPoint()
            // After nullableNotNull, only the result string of the verification response is
            // returned.
            return Json.decodeFromString(OnlineVerifyEmailAddressResponse.serializer(), result).nullableNotNull().result
        } catch (e: NodeBridgeException) {
            throw e.remapper(this)
                ?: throw IllegalStateException("Unhandled NodeBridgeException!", e)
        }
    }

    suspend fun performClientCoreProxyCall(
        request: String,
    ): String {
        // The parameter is shadowed: the incoming string is wrapped in PerformClientCoreProxyCall,
        // and from here on the name request refers to the wrapper.
        val request= PerformClientCoreProxyCall(request)
        try {
            val result = node.sendMessage(
                Json.encodeToString(PerformClientCoreProxyCall.serializer(), request),
                request.requestName,
            )
            // The node's reply is returned as raw text with no yield point and no decoding, so
            // parsing it is up to the caller.
            return result
        } catch (e: NodeBridgeException) {
            throw e.remapper(this)
                ?: throw IllegalStateException("Unhandled NodeBridgeException!", e)
        }
    }

    suspend fun performClientCoreProxyCallWithAuthSecret(
        request: String,
        authSecret: ByteArray,
    ): String {
        // This shadows the parameter in the same way as the call above, with authSecret added to
        // the wrapper.
        val request= PerformClientCoreProxyCallWithAuthSecret(request, authSecret)
        try {
            val result = node.sendMessage(
                Json.encodeToString(PerformClientCoreProxyCallWithAuthSecret.serializer(), request),
                request.requestName,
            )
            return result
        } catch (e: NodeBridgeException) {
            throw e.remapper(this)
                ?: throw IllegalStateException("Unhandled NodeBridgeException!", e)
        }
    }

    /**
     * Set client core parameters.
     */
    suspend fun setClientCoreParameters(parameters: String?): SetClientCoreParametersResponse {
        // parameters may be null and is sent as is. The decoded response passes through
        // nullableNotNull before it is returned.
        val request = SetClientCoreParametersRequest(parameters)
        try {
            val result = node.sendMessage(
                Json.encodeToString(SetClientCoreParametersRequest.serializer(), request),
                request.requestName,
            )
            CoroutineHelpers.yieldPoint()
            return Json.decodeFromString(SetClientCoreParametersResponseSerializer, result).nullableNotNull()
        } catch (e: NodeBridgeException) {
            throw e.remapper(this)
                ?: throw IllegalStateException("Unhandled NodeBridgeException!", e)
        }
    }

    // Suspending calls that send requests to the native node: setting the FCM
    // token, stopping the event emitter, adding achievements, syncing the client
    // core, filling templates and reading the account state.
    suspend fun setFcmDeviceToken(fcmDeviceToken: String?) {
        // deviceToken is forced with !! outside the try, so a null token fails with
        // NullPointerException before anything is sent and is not remapped.
        val request = OnlineSetFcmDeviceToken(deviceToken = fcmDeviceToken!!)
        try {
            // Methods in this group fetch the Json instance from JsonConfig on each call and use
            // it for both encoding and decoding.
            val json: Json = JsonConfig.json
            val encoded: String = json.encodeToString(OnlineSetFcmDeviceToken.serializer(), request)
            node.sendMessage(encoded, request.requestName)
        } catch (exception: NodeBridgeException) {
            // toPlatformException maps the bridge error using this bridge. A null result falls
            // back to IllegalStateException, with the original exception as its cause.
            throw exception.toPlatformException(this)
                ?: IllegalStateException("Unhandled NodeBridgeException!", exception)
        }
    }

    suspend fun stopEventEmitter() {
        // The request takes no arguments, and the reply is discarded.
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

    suspend fun addAchievements(events: List<Int>): Boolean {
        // The achievement ids are sent exactly as given. An empty list is sent as well, because
        // nothing checks it here.
        val request = AddAchievementsRequest(achievementIds = events)
        val decoded: AddAchievementsResponse = try {
            val json: Json = JsonConfig.json
            val encoded: String = json.encodeToString(AddAchievementsRequest.serializer(), request)
            val raw: String = node.sendMessage(encoded, request.requestName)
            // yieldNow sits between the node call and decoding, in the same place as the helpers
            // in the other groups.
            yieldNow()
            json.decodeFromString(AddAchievementsResponse.serializer(), raw)
        } catch (exception: NodeBridgeException) {
            throw exception.toPlatformException(this)
                ?: IllegalStateException("Unhandled NodeBridgeException!", exception)
        }
        // checkParcel runs after the try, so a failure there reaches the caller without mapping.
        // Only after it returns is hasLocalAchievements read.
        checkParcel(decoded)
        return decoded.hasLocalAchievements
    }

    suspend fun ensureClientCoreSync() {
        val request = EnsureClientCoreSync()
        try {
            val json: Json = JsonConfig.json
            val encoded: String = json.encodeToString(EnsureClientCoreSync.serializer(), request)
            // This is a send-only call whose reply is ignored. The method completes when
            // sendMessage returns.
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
        // The three inputs go into FillTemplateRequest by name. The node does the substitution,
        // and filledText is read from its reply.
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
        // As in addAchievements, the check happens outside the try, after decoding and before the
        // field is returned.
        checkParcel(decoded)
        return decoded.filledText
    }

    suspend fun getAccountState(): AccountState {
        val request = GetAccountStateRequest()
        val decoded: AccountState = try {
            val json: Json = JsonConfig.json
            val encoded: String = json.encodeToString(GetAccountStateRequest.serializer(), request)
            val raw: String = node.sendMessage(encoded, request.requestName)
            yieldNow()
            // AccountStateSerializer decodes straight into AccountState. That object is returned
            // whole once checkParcel has run.
            json.decodeFromString(AccountStateSerializer, raw)
        } catch (exception: NodeBridgeException) {
            throw exception.toPlatformException(this)
                ?: IllegalStateException("Unhandled NodeBridgeException!", exception)
        }
        checkParcel(decoded)
        return decoded
    }

    suspend fun getBackupCode(a: ByteArray): String? {
        // The byte array is placed into GetBackupCodeRequest unchanged. The nullable backupCode
        // field of the decoded reply is returned.
        val request = GetBackupCodeRequest(a)
        try {
            // This group encodes and decodes with nodeJson, names each request by its methodName,
            // and maps failures with mapBridgeException.
            val body = nodeJson.encodeToString(GetBackupCodeRequest.serializer(), request)
            val reply = node.sendMessage(body, request.methodName)
            // afterNodeCall runs after the reply has arrived and before it is parsed.
            afterNodeCall()
            return nodeJson.decodeFromString(GetBackupCodeResponse.serializer(), reply).backupCode
        } catch (e: NodeBridgeException) {
            throw mapBridgeException(e, this) ?: IllegalStateException("Unhandled NodeBridgeException!", e)
        }
    }

    suspend fun getLastKnownServerTime(): Date? {
        val request = GetLastKnownServerTimeRequest()
        try {
            val body = nodeJson.encodeToString(GetLastKnownServerTimeRequest.serializer(), request)
            val reply = node.sendMessage(body, request.methodName)
            afterNodeCall()
            // serverTime comes directly from the decoded response and may be null. Turning the
            // JSON into a Date is left to the response serializer.
            return nodeJson.decodeFromString(GetLastKnownServerTimeResponse.serializer(), reply).serverTime
        } catch (e: NodeBridgeException) {
            throw mapBridgeException(e, this) ?: IllegalStateException("Unhandled NodeBridgeException!", e)
        }
    }

    suspend fun getLoginRequests(): List<String>? {
        val request = GetLoginRequestsRequest()
        try {
            val body = nodeJson.encodeToString(GetLoginRequestsRequest.serializer(), request)
            val reply = node.sendMessage(body, request.methodName)
            afterNodeCall()
            val response = nodeJson.decodeFromString(GetLoginRequestsResponse.serializer(), reply)
            // The loginRequests list is returned as decoded, and it may be null.
            return response?.loginRequests
        } catch (e: NodeBridgeException) {
            throw mapBridgeException(e, this) ?: IllegalStateException("Unhandled NodeBridgeException!", e)
        }
    }

    suspend fun getLoginVaultSecrets(s: ByteArray): String? {
        val request = GetLoginVaultSecretsRequest(s)
        try {
            val body = nodeJson.encodeToString(GetLoginVaultSecretsRequest.serializer(), request)
            // the raw reply is returned undecoded
            return node.sendMessage(body, request.methodName)
        } catch (e: NodeBridgeException) {
            throw mapBridgeException(e, this) ?: IllegalStateException("Unhandled NodeBridgeException!", e)
        }
    }

    suspend fun getLogins(u: String?): String? {
        // The argument is placed into GetLoginsRequest as given, including null.
        val request = GetLoginsRequest(u)
        try {
            val body = nodeJson.encodeToString(GetLoginsRequest.serializer(), request)
            // the raw reply is returned undecoded
            return node.sendMessage(body, request.methodName)
        } catch (e: NodeBridgeException) {
            throw mapBridgeException(e, this) ?: IllegalStateException("Unhandled NodeBridgeException!", e)
        }
    }

    suspend fun getPersistableState(): String? {
        val request = GetPersistableStateRequest()
        try {
            val body = nodeJson.encodeToString(GetPersistableStateRequest.serializer(), request)
            val reply = node.sendMessage(body, request.methodName)
            afterNodeCall()
            // The persistableStateJson string is returned without further parsing.
            // loadFromPersistableState below accepts a string for the reverse direction.
            return nodeJson.decodeFromString(GetPersistableStateResponse.serializer(), reply).persistableStateJson
        } catch (e: NodeBridgeException) {
            throw mapBridgeException(e, this) ?: IllegalStateException("Unhandled NodeBridgeException!", e)
        }
    }

    // Sends requests to the native node and decodes its replies; bridge errors are turned into exceptions.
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
        // The relying party member UUID is wrapped in a one-element list. The website part is
        // built only when both websiteOrigin and its encrypted secret are non-null, and the
        // Android app part only when the app, its user secret and its pubkey bytes are all
        // non-null. For example, a non-null websiteOrigin with a null secret sends null for the
        // website part without any error. androidAppReadResponseEncryptedUserSecret may remain
        // null inside the app part.
        sendRequest(
            IngestLoginUpdate(
                attestationObjectBytes,
                listOf(relyingPartyMemberUUID),
                deviceAttestationKeyReference,
                androidKeystoreKeyEncryptedUserSecretForWriting,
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

    suspend fun getSessions(): List<GetSessionsResponseSession> {
        // The declared GetSessionsResponse type fixes what sendRequest's result must be. Only its
        // sessions list is returned.
        val response: GetSessionsResponse = sendRequest(GetSessionsRequest())
        return response.sessions
    }

    suspend fun modifySession(sessionUUID: String, encryptedSessionKey: String) {
        // Both strings go into ModifySession positionally, with the session UUID first.
        sendRequest(ModifySession(sessionUUID, encryptedSessionKey))
    }

    suspend fun loadFromPersistableState(persistableStateBytes: String) {
        // The string is handed to LoadFromPersistable unchanged, with no check on its content.
        sendRequest(LoadFromPersistable(persistableStateBytes))
    }

    suspend fun onlineAuditlogWriteEvents(
        sessionKey: String, eventData: List<OnlineAuditlogWriteEventsRequestEvent>
    ): AuditlogWriteResult {
        // The event list is sent as given, empty or not, and sendRequest's result is returned
        // directly as the AuditlogWriteResult.
        return sendRequest(OnlineAuditlogWriteEventsRequest(sessionKey, eventData))
    }

    // Suspending calls that serialize requests, send them to the native node and decode the replies.
    suspend fun onlineBackupLogin(
        login: String,
        backupSeed: ByteArray,
        loginSecret: ByteArray,
    ): String = try {
        // The 32-byte check sits inside the try, but the catch only takes NodeBridgeException. The
        // IllegalArgumentException therefore still reaches the caller unmapped.
        require(backupSeed.size == 32) { "Invalid backupSeed!" }
        // The Android backup keeps no e-mail address: the core finds the account by its backup
        // authenticator id.
        val request = OnlineBackupLoginRequest(
            email = "",
            backupAuthenticatorId = login,
            authSeedBase64 = loginSecret,
            backupSeedBase64 = backupSeed,
        )
        // The same json instance encodes the request here and decodes the reply below. The request
        // is named by requestName.
        val requestStr = json.encodeToString(OnlineBackupLoginRequest.serializer(), request)
        val responseStr = node.sendMessage(requestStr, request.requestName)
        // coroutineCheckpoint runs between the node call and decoding.
        coroutineCheckpoint()
        val response = json.decodeFromString(OnlineBackupLoginResponse.serializer(), responseStr)
        // ensureValid runs on the decoded response before any of its fields is read.
        response.ensureValid()
        // The try is the function's expression body, so this last expression,
        // clientCoreParametersJson, becomes the method's result.
        response.clientCoreParametersJson
    } catch (e: NodeBridgeException) {
        // Known node errors are rethrown as their specific exception.
        throw mapNodeBridgeException(e, this) ?: IllegalStateException("Unhandled NodeBridgeException!", e)
    }

    suspend fun onlineBackupRegenerate(
        backupSeed: ByteArray,
        recoverySeed: ByteArray,
    ): String = try {
        // Only recoverySeed is length-checked, against exactly 32 bytes; backupSeed is sent
        // without a size check.
        require(recoverySeed.size == 32) { "Invalid recoverySeed" }
        val request = OnlineBackupRegenerateRequest(
            authSeedBase64 = backupSeed,
            backupSeedBase64 = recoverySeed,
        )
        val requestStr = json.encodeToString(OnlineBackupRegenerateRequest.serializer(), request)
        val responseStr = node.sendMessage(requestStr, request.requestName)
        coroutineCheckpoint()
        val response = json.decodeFromString(OnlineBackupRegenerateResponse.serializer(), responseStr)
        response.ensureValid()
        // authenticatorId, taken from the validated response, is the value of the try expression
        // and so of the method.
        response.authenticatorId
    } catch (e: NodeBridgeException) {
        throw mapNodeBridgeException(e, this) ?: IllegalStateException("Unhandled NodeBridgeException!", e)
    }

    suspend fun onlineCancelRequestSessionUnlock(
        sessionId: String,
    ): Unit = try {
        val request = OnlineCancelRequestSessionUnlock(
            sessionId = sessionId,
        )
        val requestStr = json.encodeToString(OnlineCancelRequestSessionUnlock.serializer(), request)
        // The method completes with Unit once sendMessage returns, and no part of the reply is
        // decoded.
        val responseStr = node.sendMessage(requestStr, request.requestName)
    } catch (e: NodeBridgeException) {
        throw mapNodeBridgeException(e, this) ?: IllegalStateException("Unhandled NodeBridgeException!", e)
    }

    suspend fun onlineCreateReferrer(
        referrer: String,
    ): String = try {
        // referrer is sent as given. The referrerId of the validated response is returned.
        val request = OnlineCreateReferrerRequest(
            referrer = referrer,
        )
        val requestStr = json.encodeToString(OnlineCreateReferrerRequest.serializer(), request)
        val responseStr = node.sendMessage(requestStr, request.requestName)
        coroutineCheckpoint()
        val response = json.decodeFromString(OnlineCreateReferrerResponse.serializer(), responseStr)
        response.ensureValid()
        response.referrerId
    } catch (e: NodeBridgeException) {
        throw mapNodeBridgeException(e, this) ?: IllegalStateException("Unhandled NodeBridgeException!", e)
    }

    suspend fun onlineCreateRefreshedClientCoreParameters(
    ): OnlineCreateRefreshedClientCoreParametersResponse = try {
        // The request has no arguments. The whole validated response is returned, not a single
        // field.
        val request = OnlineCreateRefreshedClientCoreParametersRequest(
        )
        val requestStr = json.encodeToString(OnlineCreateRefreshedClientCoreParametersRequest.serializer(), request)
        val responseStr = node.sendMessage(requestStr, request.requestName)
        coroutineCheckpoint()
        val response = json.decodeFromString(OnlineCreateRefreshedClientCoreParametersResponseSerializer, responseStr)
        response.ensureValid()
        response
    } catch (e: NodeBridgeException) {
        throw mapNodeBridgeException(e, this) ?: IllegalStateException("Unhandled NodeBridgeException!", e)
    }

    // Suspend calls that send requests to the native node: deleting the account and a session,
    // fetching registration info, and rejecting or completing logins.
    suspend fun deleteAccount(): Unit {
        // NodeBridgeException
        val message = OnlineDeleteAccount()
        try {
            // Named arguments select the Companion's generated serializer for the message. This
            // group encodes with JsonConfig.json.
            val messageJson = JsonConfig.json.encodeToString(
                serializer = OnlineDeleteAccount.Companion.serializer(),
                value = message
            )
            // Only the fact that sendMessage returned matters here; the method reads nothing from
            // the reply.
            val resultJson = this.node.sendMessage(messageJson, message.requestName)
            @Suppress("UNUSED_VARIABLE")
            val result = resultJson as String
        } catch (e: NodeBridgeException) {
            // NodeBridgeErrors.toException receives this@NodeBridge, which is the same object as
            // this because the code is not inside a lambda. A null result leads to
            // IllegalStateException with the original as its cause.
            throw NodeBridgeErrors.toException(e, this@NodeBridge) ?: throw IllegalStateException(
                "Unhandled NodeBridgeException!",
                e
            )
        }
    }

    suspend fun deleteSession(sessionId: String): Unit {
        // NodeBridgeException
        val message = OnlineDeleteSessionRequest(sessionId = sessionId)
        try {
            val messageJson = JsonConfig.json.encodeToString(
                serializer = OnlineDeleteSessionRequest.Companion.serializer(),
                value = message
            )
            // This is the same send-only pattern as deleteAccount, with the session id as the
            // request's only field.
            val resultJson = this.node.sendMessage(messageJson, message.requestName)
            @Suppress("UNUSED_VARIABLE")
            val result = resultJson as String
        } catch (e: NodeBridgeException) {
            throw NodeBridgeErrors.toException(e, this@NodeBridge) ?: throw IllegalStateException(
                "Unhandled NodeBridgeException!",
                e
            )
        }
    }

    suspend fun getRegistrationInfo(id: String): OnlineGetRegistrationInfoResponse {
        // NodeBridgeException
        val message = OnlineGetRegistrationInfoRequest(firstName = id)
        // parcel holds the value decoded inside the try, so only node errors from the call and
        // decoding are mapped. The check after the try is not covered.
        val parcel = try {
            val messageJson = JsonConfig.json.encodeToString(
                serializer = OnlineGetRegistrationInfoRequest.Companion.serializer(),
                value = message
            )
            val resultJson = this.node.sendMessage(messageJson, message.requestName)
            val result = resultJson as String
            // The reply is cast to String, and CoroutineHelpers.yieldNow runs before it is decoded
            // with the standalone response serializer.
            CoroutineHelpers.yieldNow()
            JsonConfig.json.decodeFromString(
                deserializer = OnlineGetRegistrationInfoResponseSerializer,
                string = result
            )
        } catch (e: NodeBridgeException) {
            throw NodeBridgeErrors.toException(e, this@NodeBridge) ?: throw IllegalStateException(
                "Unhandled NodeBridgeException!",
                e
            )
        }
        // verifyParcelable runs outside the try, so anything it throws is not remapped. The
        // response is returned only after this call returns.
        ParcelChecks.verifyParcelable(parcel)
        return parcel
    }

    suspend fun rejectLogin(requestId: String): Unit {
        // NodeBridgeException
        val message = OnlineRejectLogin(loginChannelId = requestId)
        try {
            val messageJson = JsonConfig.json.encodeToString(
                serializer = OnlineRejectLogin.Companion.serializer(),
                value = message
            )
            // requestId is sent under loginChannelId, and the reply is ignored.
            val resultJson = this.node.sendMessage(messageJson, message.requestName)
            @Suppress("UNUSED_VARIABLE")
            val result = resultJson as String
        } catch (e: NodeBridgeException) {
            throw NodeBridgeErrors.toException(e, this@NodeBridge) ?: throw IllegalStateException(
                "Unhandled NodeBridgeException!",
                e
            )
        }
    }

    /**
     * The bytes (the auth seed) are sent unchanged as authSeedBase64, and this method does no scrambling itself.
     */
    suspend fun sendLoginSecret(secret: ByteArray): Unit {
        // NodeBridgeException
        val message = OnlineLoginRequestSendSecret(authSeedBase64 = secret)
        try {
            val messageJson = JsonConfig.json.encodeToString(
                serializer = OnlineLoginRequestSendSecret.Companion.serializer(),
                value = message
            )
            // The method completes when sendMessage returns. Errors surface only through the catch
            // below.
            val resultJson = this.node.sendMessage(messageJson, message.requestName)
            @Suppress("UNUSED_VARIABLE")
            val result = resultJson as String
        } catch (e: NodeBridgeException) {
            throw NodeBridgeErrors.toException(e, this@NodeBridge) ?: throw IllegalStateException(
                "Unhandled NodeBridgeException!",
                e
            )
        }
    }

    suspend fun waitForLoginCompletion(): Unit {
        // NodeBridgeException
        val message = OnlineLoginRequestWaitForCompletion()
        try {
            val messageJson = JsonConfig.json.encodeToString(
                serializer = OnlineLoginRequestWaitForCompletion.Companion.serializer(),
                value = message
            )
            // The method returns only after sendMessage returns, so a caller waits for the whole
            // node call. The reply content is not examined.
            val resultJson = this.node.sendMessage(messageJson, message.requestName)
            @Suppress("UNUSED_VARIABLE")
            val result = resultJson as String
        } catch (e: NodeBridgeException) {
            throw NodeBridgeErrors.toException(e, this@NodeBridge) ?: throw IllegalStateException(
                "Unhandled NodeBridgeException!",
                e
            )
        }
    }
}
