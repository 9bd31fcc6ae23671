/*
 * Wraps each native-node backend operation as a suspend method. Each method builds a request
 * object, encodes it with the shared JsonFormat.json instance, and passes that text plus the
 * request's method name to nativeNode.sendMessage. Replies come back as JSON text: some are
 * decoded and one field or the whole object is returned, some are returned raw, and the rest are
 * ignored. Before most calls a Sentry breadcrumb records the request class's simple name under the
 * "backend-call" category. Every NodeBridgeException is turned by parseBridgeError into a specific
 * exception, or into IllegalStateException when that mapping returns null; the last methods share
 * these steps through the inline helpers backendCall and UnitBackendCall.
 */
package app.zenvirex.android

import io.sentry.Sentry
import kotlinx.serialization.encodeToString
import app.zenvirex.core.NodeBridgeException
import app.zenvirex.core.NodeJson as JsonFormat
import app.zenvirex.core.method
import app.zenvirex.core.sendMessage
import kotlinx.coroutines.yield
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.serializer

/**
 * nativeNode is the only state and the transport for every call. Nothing is cached between calls,
 * so each method is an independent round trip, and the class itself enforces no order between
 * them.
 */
class NodeMethods(@JvmField val nativeNode: NativeNode) {
	// The bridge's error mapping (NodeBridge.parseNodeBridgeError).
	private fun parseBridgeError(errorJson: String) = app.zenvirex.core.NodeBridge.parseNodeBridgeError(errorJson)

// Suspend calls into the native node backend; bridge errors are mapped by parseBridgeError.

    suspend fun ensureEventEmitter() {
        // Sends a request with no arguments and discards the reply, so the caller sees only normal
        // completion or a thrown exception.
        try {
            val ensureEventEmitter = OnlineEnsureEventEmitter()
            // Sentry.addBreadcrumb(message, category) attaches this entry to later Sentry events.
            // The request class name shows which backend call ran last before a failure.
            Sentry.addBreadcrumb(
                OnlineEnsureEventEmitter::class.java.simpleName, "backend-call"
            )
            // The request is serialized with the shared Json configuration, so field names and
            // ByteArray encoding follow that instance's settings.
            val request = JsonFormat.json.encodeToString(ensureEventEmitter)
            nativeNode.sendMessage(request, ensureEventEmitter.method)
            return
        } catch (e: NodeBridgeException) {
            // The `!!` means a NodeBridgeException with a null message surfaces as
            // NullPointerException and never reaches parseBridgeError. The same holds in every
            // catch block in this class.
            val bridgeError = parseBridgeError(e.message!!)
            // A non-null result is the exception mapped from the error text and is thrown in place
            // of the bridge exception. Null means the text matched no known error, and the
            // original exception is kept as the cause of the IllegalStateException.
            if (bridgeError != null) {
                throw bridgeError
            } else {
                throw IllegalStateException("Unhandled NodeBridgeException!", e)
            }
        }
    }

    /**
     * Decodes the whole reply as AccountState and returns it without picking out any field.
     */
    suspend fun getAccountState(): AccountState {
        try {
            val getAccountStateRequest = GetAccountStateRequest()
            Sentry.addBreadcrumb(
                GetAccountStateRequest::class.java.simpleName, "backend-call"
            )
            val request =
                JsonFormat.json.encodeToString(getAccountStateRequest)
            val getAccountStateReply = nativeNode.sendMessage(
                request, getAccountStateRequest.method
            )
            // yield() throws CancellationException if the calling coroutine was cancelled while
            // sendMessage ran, so a cancelled caller does not go on to decode. It also lets other
            // coroutines on the same dispatcher run before the decode.
            yield()
            // A reply that is not valid AccountState JSON makes the serialization library throw
            // its own exception. That exception is not a NodeBridgeException, so it passes through
            // the catch unchanged.
            return JsonFormat.json.decodeFromString<AccountState>(getAccountStateReply)
        } catch (e: NodeBridgeException) {
            val bridgeError = parseBridgeError(e.message!!)
            if (bridgeError != null) {
                throw bridgeError
            } else {
                throw IllegalStateException("Unhandled NodeBridgeException!", e)
            }
        }
    }

    suspend fun getAuthenticators(): List<GetAuthenticatorsResponseAuthenticator> {
        // With `return try`, the try block's last expression, the authenticators list, becomes the
        // method's value.
        return try {
            val getAuthenticatorsRequest = GetAuthenticatorsRequest()
            Sentry.addBreadcrumb(
                GetAuthenticatorsRequest::class.java.simpleName, "backend-call"
            )
            val requestBody = JsonFormat.json.encodeToString(
                getAuthenticatorsRequest
            )
            val getAuthenticatorsReply = nativeNode.sendMessage(
                requestBody, getAuthenticatorsRequest.method
            )
            yield()
            val getAuthenticatorsResponse = JsonFormat.json.decodeFromString<GetAuthenticatorsResponse>(
                getAuthenticatorsReply
            )
            // Only the authenticators property of the decoded response is returned to the caller.
            getAuthenticatorsResponse.authenticators
        } catch (e: NodeBridgeException) {
            val bridgeError = parseBridgeError(e.message!!)
            if (bridgeError != null) {
                throw bridgeError
            } else {
                throw IllegalStateException("Unhandled NodeBridgeException!", e)
            }
        }
    }

    suspend fun getLoginRequests(): List<String>? {
        return try {
            val getLoginRequestsRequest = GetLoginRequestsRequest()
            Sentry.addBreadcrumb(
                GetLoginRequestsRequest::class.java.simpleName, "backend-call"
            )
            val requestBody = JsonFormat.json.encodeToString(
                getLoginRequestsRequest
            )
            val getLoginRequestsReply = nativeNode.sendMessage(
                requestBody, getLoginRequestsRequest.method
            )
            yield()
            val getLoginRequestsResponse = JsonFormat.json.decodeFromString<GetLoginRequestsResponse>(
                getLoginRequestsReply
            )
            // The caller receives loginRequests exactly as decoded from the reply, with no
            // filtering.
            getLoginRequestsResponse?.loginRequests
        } catch (e: NodeBridgeException) {
            val bridgeError = parseBridgeError(e.message!!)
            if (bridgeError != null) {
                throw bridgeError
            } else {
                throw IllegalStateException("Unhandled NodeBridgeException!", e)
            }
        }
    }


  /** Get a login vault. */
  suspend fun getLoginVault(loginId: String): String {
    // The request is built before the try. Unlike the decoding methods, the reply text is returned
    // exactly as received, with no yield and no decode step.
    val req = GetLoginVaultRequest(loginId)

    try {
      Sentry.addBreadcrumb(GetLoginVaultRequest::class.java.simpleName, "backend-call")
      val reqJson = JsonFormat.json.encodeToString(req)
      val respJson = nativeNode.sendMessage(reqJson, req.method)
      return respJson
    } catch (e: NodeBridgeException) {
      // In `throw X ?: throw Y`, a null mapping makes the right-hand side throw
      // IllegalStateException itself. Otherwise the mapped exception is thrown by the outer throw.
      throw parseBridgeError(e.message!!) ?: throw IllegalStateException("Unhandled NodeBridgeException!", e)
    }
  }

  /** Get a login's vault secret. */
  suspend fun getLoginVaultSecret(loginId: ByteArray): ByteArray {
    val req = GetLoginVaultSecretRequest(loginId)

    try {
      Sentry.addBreadcrumb(GetLoginVaultSecretRequest::class.java.simpleName, "backend-call")
      val reqJson = JsonFormat.json.encodeToString(req)
      // The login id bytes travel inside the request object, encoded according to JsonFormat.json.
      val respJson = nativeNode.sendMessage(reqJson, req.method)

      if (GetLoginVaultSecretResponse::class == Unit::class) {
        throw NullPointerException()
      } else {
        yield()
        // let is inline, so this lambda's return exits getLoginVaultSecret itself. The method's
        // result is the decoded loginVaultSecretBase64 field.
        JsonFormat.json.decodeFromString<GetLoginVaultSecretResponse>(respJson).let { resp: GetLoginVaultSecretResponse ->
          return resp.loginVaultSecretBase64
        }
      }
    } catch (e: NodeBridgeException) {
      throw parseBridgeError(e.message!!) ?: throw IllegalStateException("Unhandled NodeBridgeException!", e)
    }
  }

  /** Get a persistable state value. */
  suspend fun getPersistableState(): String {
    // Like the other decoding methods, this sends a request with no arguments and returns one
    // field of the decoded reply.
    val req = GetPersistableStateRequest()

    try {
      Sentry.addBreadcrumb(GetPersistableStateRequest::class.java.simpleName, "backend-call")
      val reqJson = JsonFormat.json.encodeToString(req)
      val respJson = nativeNode.sendMessage(reqJson, req.method)

      if (GetPersistableStateResponse::class == Unit::class) {
        throw NullPointerException()
      } else {
        yield()
        // The non-local return inside let makes persistableStateJson, a string, the method's
        // result.
        JsonFormat.json.decodeFromString<GetPersistableStateResponse>(respJson).let { resp: GetPersistableStateResponse ->
          return resp.persistableStateJson
        }
      }
    } catch (e: NodeBridgeException) {
      throw parseBridgeError(e.message!!) ?: throw IllegalStateException("Unhandled NodeBridgeException!", e)
    }
  }

  /** Get the currently-established sessions. */
  suspend fun getSessions(): List<GetSessionsResponseSession> {
    // The request carries no arguments; the session list comes entirely from the node's reply.
    val req = GetSessionsRequest()

    try {
      Sentry.addBreadcrumb(GetSessionsRequest::class.java.simpleName, "backend-call")
      val reqJson = JsonFormat.json.encodeToString(req)
      val respJson = nativeNode.sendMessage(reqJson, req.method)

      if (GetSessionsResponse::class == Unit::class) {
        throw NullPointerException()
      } else {
        yield()
        // Returns the decoded sessions list, one GetSessionsResponseSession per entry in the
        // reply.
        JsonFormat.json.decodeFromString<GetSessionsResponse>(respJson).let { resp: GetSessionsResponse ->
          return resp.sessions
        }
      }
    } catch (e: NodeBridgeException) {
      throw parseBridgeError(e.message!!) ?: throw IllegalStateException("Unhandled NodeBridgeException!", e)
    }
  }

// Suspending calls that serialize a request, send it through the native node and
// turn bridge failures into the matching exceptions.
    suspend fun ingestLoginUpdate(
        incomingWebMessageJson: ByteArray,
        allowedKeys: List<String>,
        accountId: String?,
        username: String,
        website_url: String?,
        website_username: String?,
        android_package: String?,
        android_app_name: String?,
        android_signing_cert_hash: ByteArray?,
        android_app_version: String?
    ) {
        // The Android app block is built only when package, app name and signing cert hash are all
        // non-null; android_app_version may still be null inside it. For example, a null signing
        // cert hash sends androidApp = null even if package and name are set.
        val android_app = if (android_package != null && android_app_name != null && android_signing_cert_hash != null)
            StoreLoginUpdateAndroidApp(
                android_package,
                android_app_name,
                android_signing_cert_hash,
                android_app_version
            )
        else null
        // The website block needs both website_url and website_username. A URL with a null
        // website_username sends website = null.
        val website = if (website_url != null && website_username != null)
            StoreLoginUpdateWebsite(
                uri = website_url,
                eTLDplus1 = website_username
            )
        else null
        // Named arguments fix which parameter fills which request field. Callers must pass values
        // in the parameter positions shown here to reach the intended fields.
        val ingestLoginUpdate = IngestLoginUpdate(
            authSeedBase64 = incomingWebMessageJson,
            loginIds = allowedKeys,
            username = accountId,
            password = username,
            website = website,
            androidApp = android_app
        )

        try {
            Sentry.addBreadcrumb(
                IngestLoginUpdate::class.java.simpleName,
                "backend-call"
            )
            val call = JsonFormat.json.encodeToString(ingestLoginUpdate)

            // The reply text is not used afterwards. The caller gets only normal completion or a
            // mapped exception.
            val response = nativeNode.sendMessage(call, ingestLoginUpdate.method)

            // A Unit result carries no payload to decode
            if (Unit::class == Unit::class) return
            yield()
            JsonFormat.json.decodeFromString<Unit>(response)
        } catch (e: NodeBridgeException) {
            throw parseBridgeError(e.message!!) ?: throw IllegalStateException("Unhandled NodeBridgeException!", e)
        }
    }

    suspend fun loadFromPersistableState(
        stateToPersist: String
    ) {
        // The state string is wrapped unchanged in LoadFromPersistable; its content is not checked
        // on this side.
        val loadFromPersistable = LoadFromPersistable(stateToPersist)
        try {
            Sentry.addBreadcrumb(
                LoadFromPersistable::class.java.simpleName,
                "backend-call"
            )
            val call = JsonFormat.json.encodeToString(loadFromPersistable)

            // As with the other no-result calls, success is signalled only by sendMessage
            // returning without a NodeBridgeException.
            val response = nativeNode.sendMessage(call, loadFromPersistable.method)

            // A Unit result carries no payload to decode
            if (Unit::class == Unit::class) return
            yield()
            JsonFormat.json.decodeFromString<Unit>(response)
        } catch (e: NodeBridgeException) {
            throw parseBridgeError(e.message!!) ?: throw IllegalStateException("Unhandled NodeBridgeException!", e)
        }
    }

    suspend fun modifySession(
        sessionId: String,
        sessionToken: String,
    ) {
        // sessionToken is sent as the request's description field, and sessionId fills the field
        // of the same name.
        val modifySession = ModifySession(
            sessionId = sessionId,
            description = sessionToken,
        )

        try {
            Sentry.addBreadcrumb(
                ModifySession::class.java.simpleName,
                "backend-call"
            )
            val call = JsonFormat.json.encodeToString(modifySession)

            val response = nativeNode.sendMessage(call, modifySession.method)

            // A Unit result carries no payload to decode
            if (Unit::class == Unit::class) return
            yield()
            JsonFormat.json.decodeFromString<Unit>(response)
        } catch (e: NodeBridgeException) {
            throw parseBridgeError(e.message!!) ?: throw IllegalStateException("Unhandled NodeBridgeException!", e)
        }
    }

    public suspend fun onlineBackupLogin(
        username: String,
        password: String,
        backupSeed: ByteArray,
        deviceSeed: ByteArray,
    ): String {
        // require runs before any request is built. A backupSeed of any other length, such as 31
        // or 33 bytes, throws IllegalArgumentException with no breadcrumb and no bridge call.
        // deviceSeed has no length check.
        require(backupSeed.size == 32) { "Invalid backupSeed!" }

        val request1 = OnlineBackupLoginRequest(username, password, deviceSeed, backupSeed)
        // The try is an expression, so response1 holds the decoded reply when no exception occurs.
        val response1 = try {
            Sentry.addBreadcrumb(OnlineBackupLoginRequest::class.java.simpleName, "backend-call")
            val requestJson = JsonFormat.json.encodeToString(request1)
            val responseJson = nativeNode.sendMessage(requestJson, request1.method)
            yield()
            JsonFormat.json.decodeFromString<OnlineBackupLoginResponse>(responseJson)
        } catch (exception: NodeBridgeException) {
            // Here the elvis right-hand side is an exception value, not a throw. The single outer
            // throw raises whichever exception the elvis picked.
            throw parseBridgeError(exception.message!!)
                ?: IllegalStateException("Unhandled NodeBridgeException!", exception)
        }

        // Only clientCoreParametersJson is taken from the decoded reply and returned as a string.
        return response1.clientCoreParametersJson
    }

    public suspend fun onlineBackupRegenerate(
        backupSeed: ByteArray,
        recoverySeed: ByteArray,
    ): String {
        // Only recoverySeed must be 32 bytes; backupSeed is passed on at any length.
        require(recoverySeed.size == 32) { "Invalid recoverySeed" }

        val request1 = OnlineBackupRegenerateRequest(backupSeed, recoverySeed)
        val response1 = try {
            Sentry.addBreadcrumb(OnlineBackupRegenerateRequest::class.java.simpleName, "backend-call")
            val requestJson = JsonFormat.json.encodeToString(request1)
            val responseJson = nativeNode.sendMessage(requestJson, request1.method)
            yield()
            JsonFormat.json.decodeFromString<OnlineBackupRegenerateResponse>(responseJson)
        } catch (exception: NodeBridgeException) {
            throw parseBridgeError(exception.message!!)
                ?: IllegalStateException("Unhandled NodeBridgeException!", exception)
        }

        // The caller receives only the decoded authenticatorId.
        return response1.authenticatorId
    }

    public suspend fun onlineCancelEmailChange() {
        // No reply is read; completing without an exception is the only success signal.
        val request1 = OnlineCancelEmailChange()
        try {
            Sentry.addBreadcrumb(OnlineCancelEmailChange::class.java.simpleName, "backend-call")
            val requestJson = JsonFormat.json.encodeToString(request1)
            nativeNode.sendMessage(requestJson, request1.method)
        } catch (exception: NodeBridgeException) {
            throw parseBridgeError(exception.message!!)
                ?: IllegalStateException("Unhandled NodeBridgeException!", exception)
        }
    }

    public suspend fun onlineCreateReferrer(
        referrerCode: String,
    ): String {
        val request1 = OnlineCreateReferrerRequest(referrerCode)
        val response1 = try {
            Sentry.addBreadcrumb(OnlineCreateReferrerRequest::class.java.simpleName, "backend-call")
            val requestJson = JsonFormat.json.encodeToString(request1)
            val responseJson = nativeNode.sendMessage(requestJson, request1.method)
            yield()
            JsonFormat.json.decodeFromString<OnlineCreateReferrerResponse>(responseJson)
        } catch (exception: NodeBridgeException) {
            throw parseBridgeError(exception.message!!)
                ?: IllegalStateException("Unhandled NodeBridgeException!", exception)
        }

        // Returns referrerId from the decoded OnlineCreateReferrerResponse.
        return response1.referrerId
    }



    public suspend fun onlineDeleteSession(sessionId: String) {
        // Because the function returns Unit, `return try` yields Unit from either the early return
        // or the decode path.
        return try {
            val request = OnlineDeleteSessionRequest(
                sessionId = sessionId
            )

            Sentry.addBreadcrumb(request::class.java.simpleName, "backend-call")

            // The serializer is looked up in the Json instance's serializersModule, so any
            // registrations there apply. Encoding with it matches the reified encodeToString used
            // by the other methods.
            val serializer = JsonFormat.json.serializersModule.serializer<OnlineDeleteSessionRequest>()
            val serialized = JsonFormat.json.encodeToString(serializer, request)

            // The method name is sent alongside the payload.
            val response = nativeNode.sendMessage(serialized, request.method)

            // A Unit result carries nothing to decode
            if (Unit::class == Unit::class) {
                return
            }

            val deserializer = JsonFormat.json.serializersModule.serializer<Unit>()
            JsonFormat.json.decodeFromString(deserializer, response)

        } catch (exception: NodeBridgeException) {
            val errorMessage = parseBridgeError(exception.message!!)
            if (errorMessage != null) {
                throw errorMessage
            } else {
                throw IllegalStateException("Unhandled NodeBridgeException!", exception)
            }
        }
    }

    public suspend fun onlineLoginRequestReject(sessionId: String) {
        return try {
            // The sessionId parameter is sent as the request's loginChannelId.
            val request = OnlineRejectLogin(
                loginChannelId = sessionId
            )

            Sentry.addBreadcrumb(request::class.java.simpleName, "backend-call")

            val serializer = JsonFormat.json.serializersModule.serializer<OnlineRejectLogin>()
            val serialized = JsonFormat.json.encodeToString(serializer, request)

            // The request's method property names the node operation and is passed alongside the
            // JSON payload.
            val response = nativeNode.sendMessage(serialized, request.method)

            // A Unit result carries nothing to decode
            if (Unit::class == Unit::class) {
                return
            }

            val deserializer = JsonFormat.json.serializersModule.serializer<Unit>()
            JsonFormat.json.decodeFromString(deserializer, response)

        } catch (exception: NodeBridgeException) {
            val errorMessage = parseBridgeError(exception.message!!)
            if (errorMessage != null) {
                throw errorMessage
            } else {
                throw IllegalStateException("Unhandled NodeBridgeException!", exception)
            }
        }
    }

    public suspend fun onlineLoginRequestSendSecret(secret: ByteArray) {
        return try {
            // The secret bytes are sent in the authSeedBase64 field, encoded according to
            // JsonFormat.json.
            val request = OnlineLoginRequestSendSecret(
                authSeedBase64 = secret
            )

            Sentry.addBreadcrumb(request::class.java.simpleName, "backend-call")

            val serializer = JsonFormat.json.serializersModule.serializer<OnlineLoginRequestSendSecret>()
            val serialized = JsonFormat.json.encodeToString(serializer, request)

            val response = nativeNode.sendMessage(serialized, request.method)

            // A Unit result carries nothing to decode
            if (Unit::class == Unit::class) {
                return
            }

            val deserializer = JsonFormat.json.serializersModule.serializer<Unit>()
            JsonFormat.json.decodeFromString(deserializer, response)

        } catch (exception: NodeBridgeException) {
            val errorMessage = parseBridgeError(exception.message!!)
            if (errorMessage != null) {
                throw errorMessage
            } else {
                throw IllegalStateException("Unhandled NodeBridgeException!", exception)
            }
        }
    }

    public suspend fun onlineLoginRequestWaitForCompletion() {
        return try {
            // The request has no arguments. The method returns when sendMessage returns, and the
            // reply is never handed to the caller.
            val request = OnlineLoginRequestWaitForCompletion(
            )

            Sentry.addBreadcrumb(request::class.java.simpleName, "backend-call")

            val serializer = JsonFormat.json.serializersModule.serializer<OnlineLoginRequestWaitForCompletion>()
            val serialized = JsonFormat.json.encodeToString(serializer, request)

            val response = nativeNode.sendMessage(serialized, request.method)

            // A Unit result carries nothing to decode
            if (Unit::class == Unit::class) {
                return
            }

            val deserializer = JsonFormat.json.serializersModule.serializer<Unit>()
            JsonFormat.json.decodeFromString(deserializer, response)

        } catch (exception: NodeBridgeException) {
            val errorMessage = parseBridgeError(exception.message!!)
            if (errorMessage != null) {
                throw errorMessage
            } else {
                throw IllegalStateException("Unhandled NodeBridgeException!", exception)
            }
        }
    }

    /**
     * Sends the long-poll channel secret request through the native node.
     * Errors reported by the node are mapped by [parseBridgeError].
     */
    suspend fun onlineLongPollChannelSendSecret(
        offeringDeviceId: ByteArray,
        encryptedResponse: Boolean,
        receivedPakePublicKey: ByteArray
    ) {
        try {
            // Here the breadcrumb is added before the request object is built, and both happen
            // inside the try.
            Sentry.addBreadcrumb(OnlineLongPollChannelSendSecret::class.java.simpleName, "backend-call")

            val request = OnlineLongPollChannelSendSecret(
                offeringDeviceId,
                encryptedResponse,
                receivedPakePublicKey
            )

            // The reply is discarded; only the mapped or wrapped failure reaches the caller.
            nativeNode.sendMessage(
                JsonFormat.json.encodeToString(request),
                request.method
            )
        } catch (error: NodeBridgeException) {
            // This when is equivalent to the elvis form used elsewhere: null becomes an
            // IllegalStateException carrying the original cause, and any other value is thrown as
            // is.
            when (
                val exception = parseBridgeError(error.message!!)
            ) {
                null -> throw IllegalStateException("Unhandled NodeBridgeException!", error)
                else -> throw exception
            }
        }
    }

    /**
     * Sends the key exchange request through the native node and returns the
     * public key from its response.
     */
    suspend fun onlinePerformKeyExchange(
        bundle: String
    ): String {
        try {
            Sentry.addBreadcrumb(OnlinePerformKeyExchangeRequest::class.java.simpleName, "backend-call")

            val request = OnlinePerformKeyExchangeRequest(bundle)
            val message = nativeNode.sendMessage(
                JsonFormat.json.encodeToString(request),
                request.method
            )
            yield()
            val response =
                JsonFormat.json.decodeFromString<OnlinePerformKeyExchangeResponse>(message)
            // Of the decoded key-exchange response, only the sas field is returned.
            return response.sas
        } catch (error: NodeBridgeException) {
            when (
                val exception = parseBridgeError(error.message!!)
            ) {
                null -> throw IllegalStateException("Unhandled NodeBridgeException!", error)
                else -> throw exception
            }
        }
    }

    /**
     * Sends the recovery login finish request through the native node.
     * The recovery seed must be 32 bytes long.
     */
    suspend fun onlineRecoveryLoginFinish(
        recoverySeed: ByteArray,
        ocrpCredentialFinish: ByteArray,
        serverLoginStartResult: ByteArray
    ): OnlineRecoveryAuthenticatorLoginFinishResponse {
        // This explicit check acts like require: it throws IllegalArgumentException before any
        // breadcrumb or bridge call, and only recoverySeed's length is checked.
        if (recoverySeed.size != 32) {
            throw IllegalArgumentException("Invalid recoverySeed!")
        }

        try {
            Sentry.addBreadcrumb(OnlineRecoveryLoginFinishRequest::class.java.simpleName, "backend-call")

            // Constructor arguments are positional, so their order must follow
            // OnlineRecoveryLoginFinishRequest's own parameter list.
            val request = OnlineRecoveryLoginFinishRequest(
                ocrpCredentialFinish,
                recoverySeed,
                serverLoginStartResult
            )
            val message = nativeNode.sendMessage(
                JsonFormat.json.encodeToString(request),
                request.method
            )
            yield()
            // The decode target type is inferred from the declared return type, so the whole
            // OnlineRecoveryAuthenticatorLoginFinishResponse is returned.
            return JsonFormat.json
                .decodeFromString(message)
        } catch (error: NodeBridgeException) {
            when (
                val exception = parseBridgeError(error.message!!)
            ) {
                null -> throw IllegalStateException("Unhandled NodeBridgeException!", error)
                else -> throw exception
            }
        }
    }

    // App to node methods
    suspend fun onlineRecoveryLoginInit(attestation: String): OnlineRecoveryLoginInitResponse? {
        // This call adds no breadcrumb and has no yield; the reply is decoded straight after
        // sendMessage returns.
        val q = OnlineRecoveryLoginInitRequest(attestation)

        try {
            // Decoding into a nullable type accepts a JSON null reply, and the `!!` then raises
            // NullPointerException. A successful call therefore never returns null, even though
            // the return type allows it.
            return JsonFormat.json.decodeFromString<OnlineRecoveryLoginInitResponse?>(nativeNode.sendMessage(JsonFormat.json.encodeToString(q), q.method))!!
        } catch (err: NodeBridgeException) {
            // let throws the mapped exception when there is one. Otherwise control falls through
            // to the IllegalStateException.
            parseBridgeError(err.message!!)?.let { throw it }
            throw IllegalStateException("Unhandled NodeBridgeException!", err)
        }
    }

    suspend fun onlineRecoveryRegenerate(
        username: ByteArray,
        recoverySeed: ByteArray,
        kdf: Int,
        numCpuRequirement: Int, numRam: Int,
        authenticatorSeed: ByteArray
    ): String? {
        // A recoverySeed of any length but 32 is rejected before RecoveryParameters or the request
        // is built.
        if (recoverySeed.size != 32)
            throw IllegalArgumentException("Invalid recoverySeed")

        // RecoveryParameters takes its values by position, so their order must match its
        // constructor rather than this method's parameter order.
        val params = RecoveryParameters(numRam, kdf, numCpuRequirement, authenticatorSeed)
        val q = OnlineRecoveryRegenerateRequest(username, recoverySeed, params)

        try {
            // A JSON null reply becomes NullPointerException through `!!`. Otherwise only
            // authenticatorId is returned.
            return JsonFormat.json.decodeFromString<OnlineAuthenticatorRegenerateResponse?>(nativeNode.sendMessage(JsonFormat.json.encodeToString(q), q.method))!!
                .authenticatorId
        } catch (err: NodeBridgeException) {
            parseBridgeError(err.message!!)?.let { throw it }
            throw IllegalStateException("Unhandled NodeBridgeException!", err)
        }
    }

    suspend fun onlineRegister(
        username: String,
        spake2aPublic: ByteArray,
        salt: ByteArray,
        keyId: String
    ): OnlineRegisterResponse? {
        val q = OnlineRegisterRequest(username, spake2aPublic, salt, keyId)

        try {
            // The whole decoded OnlineRegisterResponse is returned, and as above a JSON null reply
            // fails at `!!`.
            return JsonFormat.json.decodeFromString<OnlineRegisterResponse?>(nativeNode.sendMessage(JsonFormat.json.encodeToString(q), q.method))!!
        } catch (err: NodeBridgeException) {
            parseBridgeError(err.message!!)?.let { throw it }
            throw IllegalStateException("Unhandled NodeBridgeException!", err)
        }
    }

	suspend fun onlineRequestEmailChange(newSubdomain: String) {
		// The newSubdomain string is wrapped unchanged; no reply is read.
		val reqObject = OnlineRequestEmailChangeRequest(newSubdomain)
		try {
			Sentry.addBreadcrumb(
				OnlineRequestEmailChangeRequest::class.java.simpleName,
				"backend-call"
			)
			nativeNode.sendMessage(JsonFormat.json.encodeToString(reqObject), reqObject.method)
		} catch (e: NodeBridgeException) {
			// The message is taken with `!!` before mapping, so a null message surfaces as
			// NullPointerException.
			val errorMessage = e.message!!
			parseBridgeError(errorMessage)?.let { throw it }
			throw IllegalStateException("Unhandled NodeBridgeException!", e)
		}
	}

	suspend fun onlineSessionUnlockCreate(
		password: String,
		validation_ticket: ByteArray
	) {
		// The password and validation_ticket are sent together in a single request; the reply is
		// ignored.
		val reqObject = OnlineSessionUnlockCreate(password, validation_ticket)
		try {
			Sentry.addBreadcrumb(
				OnlineSessionUnlockCreate::class.java.simpleName,
				"backend-call"
			)
			nativeNode.sendMessage(JsonFormat.json.encodeToString(reqObject), reqObject.method)
		} catch (e: NodeBridgeException) {
			val errorMessage = e.message!!
			parseBridgeError(errorMessage)?.let { throw it }
			throw IllegalStateException("Unhandled NodeBridgeException!", e)
		}
	}

	suspend fun onlineSessionUnlockDelete(password: String) {
		// Only the password is sent; success means sendMessage returned without a bridge error.
		val reqObject = OnlineSessionUnlockDelete(password)
		try {
			Sentry.addBreadcrumb(
				OnlineSessionUnlockDelete::class.java.simpleName,
				"backend-call"
			)
			nativeNode.sendMessage(JsonFormat.json.encodeToString(reqObject), reqObject.method)
		} catch (e: NodeBridgeException) {
			val errorMessage = e.message!!
			parseBridgeError(errorMessage)?.let { throw it }
			throw IllegalStateException("Unhandled NodeBridgeException!", e)
		}
	}

	suspend fun onlineSetPreferredLocale(locale: String) {
		// The locale string is passed through unvalidated, so any format checking happens on the
		// node side.
		val reqObject = OnlineSetPreferredLocale(locale)
		try {
			Sentry.addBreadcrumb(OnlineSetPreferredLocale::class.java.simpleName, "backend-call")
			nativeNode.sendMessage(JsonFormat.json.encodeToString(reqObject), reqObject.method)
		} catch (e: NodeBridgeException) {
			val errorMessage = e.message!!
			parseBridgeError(errorMessage)?.let { throw it }
			throw IllegalStateException("Unhandled NodeBridgeException!", e)
		}
	}

    suspend fun onlineSync(input: String) {
        // The input string is sent as is inside OnlineSync; nothing is returned.
        val bridgeRequest = OnlineSync(input)

        try {
            Sentry.addBreadcrumb(OnlineSync::class.java.simpleName, "backend-call")
            val requestJson = JsonFormat.json.encodeToString(bridgeRequest)
            nativeNode.sendMessage(requestJson, bridgeRequest.method)
        } catch (e: NodeBridgeException) {
            throw parseBridgeError(e.message!!) ?: IllegalStateException(
                "Unhandled NodeBridgeException!",
                e
            )
        }
    }

    suspend fun onlineVerifyEmailAddress(input: String) {
        // Same shape as onlineSync: wrap the input, send, ignore the reply, map bridge errors.
        val bridgeRequest = OnlineVerifyEmailAddress(input)

        try {
            Sentry.addBreadcrumb(OnlineVerifyEmailAddress::class.java.simpleName, "backend-call")
            val requestJson = JsonFormat.json.encodeToString(bridgeRequest)
            nativeNode.sendMessage(requestJson, bridgeRequest.method)
        } catch (e: NodeBridgeException) {
            throw parseBridgeError(e.message!!) ?: IllegalStateException(
                "Unhandled NodeBridgeException!",
                e
            )
        }
    }

    suspend fun performClientCoreProxyCall(input: String): String {
        val bridgeRequest = PerformClientCoreProxyCall(input)

        // The reply is returned as raw text with no yield and no decode, so parsing it is left to
        // the caller.
        val bridgeResult: String = try {
            Sentry.addBreadcrumb(PerformClientCoreProxyCall::class.java.simpleName, "backend-call")
            val requestJson = JsonFormat.json.encodeToString(bridgeRequest)
            nativeNode.sendMessage(requestJson, bridgeRequest.method)
        } catch (e: NodeBridgeException) {
            throw parseBridgeError(e.message!!) ?: IllegalStateException(
                "Unhandled NodeBridgeException!",
                e
            )
        }

        return bridgeResult
    }

    suspend fun performClientCoreProxyCallWithAuthSecret(
        input: String,
        authSecret: ByteArray
    ): String {
        // authSecret travels in the same request object as input and is encoded by
        // JsonFormat.json.
        val bridgeRequest = PerformClientCoreProxyCallWithAuthSecret(input, authSecret)

        val bridgeResult: String = try {
            Sentry.addBreadcrumb(
                PerformClientCoreProxyCallWithAuthSecret::class.java.simpleName,
                "backend-call",
            )
            val requestJson = JsonFormat.json.encodeToString(bridgeRequest)
            nativeNode.sendMessage(requestJson, bridgeRequest.method)
        } catch (e: NodeBridgeException) {
            throw parseBridgeError(e.message!!) ?: IllegalStateException(
                "Unhandled NodeBridgeException!",
                e
            )
        }

        return bridgeResult
    }
    /**
     * Generic path for the last methods: the reified T names the breadcrumb, and the reified R
     * selects the decode target. When R is Unit it returns null without reading the reply;
     * otherwise it yields, then decodes.
     */
    private suspend inline fun <reified T : NodeRequest<*>, reified R : Any> backendCall(
        request: T
    ): R? {
        return try {
            Sentry.addBreadcrumb(T::class.java.simpleName, "backend-call")

            val response = nativeNode.sendMessage(JsonFormat.json.encodeToString(request), request.method)
            // A Unit response has no payload to decode
            if (R::class == Unit::class) {
                // Null here stands for a Unit result, which is why the return type is nullable
                // even for types that always decode to a value.
                null
            } else {
                yield()
                JsonFormat.json.decodeFromString<R>(response)
            }
        } catch (e: NodeBridgeException) {
            throw parseBridgeError(e.message!!) ?: IllegalStateException(
                "Unhandled NodeBridgeException!", e
            )
        }
    }

    /**
     * For calls with no result: it adds the breadcrumb, sends the request and maps bridge errors,
     * with no yield and no decode.
     */
    private suspend inline fun <reified T : NodeRequest<*>> UnitBackendCall(request: T) {
        try {
            Sentry.addBreadcrumb(T::class.java.simpleName, "backend-call")
            nativeNode.sendMessage(JsonFormat.json.encodeToString(request), request.method)
        } catch (e: NodeBridgeException) {
            throw parseBridgeError(e.message!!) ?: IllegalStateException(
                "Unhandled NodeBridgeException!", e
            )
        }
    }

    suspend fun setClientCoreParameters(coreParameters: String): SetClientCoreParametersResponse {
        val request = SetClientCoreParametersRequest(coreParameters)
        // backendCall returns null only when R is Unit, so for SetClientCoreParametersResponse the
        // `!!` receives a decoded value.
        return backendCall<SetClientCoreParametersRequest, SetClientCoreParametersResponse>(request)!!
    }

    suspend fun setFcmDeviceToken(fcmToken: String) {
        val request = OnlineSetFcmDeviceToken(fcmToken)
        // T is inferred from the argument as OnlineSetFcmDeviceToken, which gives the breadcrumb
        // name.
        UnitBackendCall(request)
    }

    suspend fun stopEventEmitter() {
        val request = StopEventEmitter()
        // StopEventEmitter has no arguments, and the reply is dropped by UnitBackendCall.
        UnitBackendCall(request)
    }

    suspend fun addAchievements(achievementIds: List<Int>): Boolean {
        val request = AddAchievementsRequest(achievementIds)
        // The ids are sent as a list of Ints. The response type is not Unit, so resp is the
        // decoded reply and only hasLocalAchievements is returned.
        val resp = backendCall<AddAchievementsRequest, AddAchievementsResponse>(request)
        return resp!!.hasLocalAchievements
    }
}
