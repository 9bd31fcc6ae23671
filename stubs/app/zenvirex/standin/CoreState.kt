// Stand-in for the embedded Node client core: its state (client and the maker's servers) and one handler per method name.
package app.zenvirex.standin

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/** A reply: the message body, sent as a normal reply or (isError) as a ParsedNodeBridgeError. */
class Reply(val isError: Boolean, val body: String)

/** A failure the core reports in the ParsedNodeBridgeError shape. */
class CoreFailure(
    val errorName: String,
    val code: Int?,
    val short: String?,
    val userTitle: String?,
    val userDetail: String?,
    val grpcStatus: Int?,
) : Exception(short ?: errorName)

@Serializable
class Organization(val id: String, var name: String, var icon: String? = null, var domain: String? = null,
                   var startCode: String? = null, var isPreliminary: Boolean = false,
                   val adminUserIds: MutableList<String> = mutableListOf(), val profileId: String = UUID.randomUUID().toString())

@Serializable
class SessionRecord(val sessionId: String, val publicKeyHash: String, val createdAt: Long, var lastUsedAt: Long,
                    var unlockedAt: Long? = null, var unlockedUntil: Long? = null, var unlockRequestedAt: Long? = null,
                    var description: String? = null, var iconType: String? = null, var isSelfUnlocking: Boolean = false)

@Serializable
class LoginChannel(val channelId: String, val createdAt: Long, var claimedBy: String? = null, var sas: String? = null,
                   var secretSent: Boolean = false, var completed: Boolean = false, var rejected: Boolean = false,
                   var description: String? = null)

@Serializable
class Confirmation(val id: String, val type: Int, val fallbackString: String, val requestingSessionId: String,
                   val profileId: String? = null, val organizationId: String? = null, val vaultId: String? = null,
                   val loginId: String? = null, var result: Int = 0)

@Serializable
class AuditEntry(val organizationId: String, val clientTime: String?, val lastKnownServerTime: String?, val event: String,
                 val receivedAt: Long)

@Serializable
class VaultLogin(val loginId: String, val vaultId: String, var websites: MutableList<String>, var title: String,
                 var username: String, var passwordEncrypted: String, var editTime: Long, var revisionId: String,
                 var androidApps: MutableList<JsonObject> = mutableListOf(), var uiType: String = "login")

@Serializable
class Account(
    val userId: String,
    var email: String,
    var authenticatorId: String,
    var authSeedHash: String,
    var backupAuthenticatorId: String? = null,
    var backupSeedHash: String? = null,
    var recoveryAuthenticatorId: String? = null,
    var recoverySeedHash: String? = null,
    var recoveryParameters: JsonObject? = null,
    var recoveryCode: String? = null,
    var pendingEmail: String? = null,
    var emailVerifyToken: String? = null,
    var emailVerified: Boolean = false,
    var preferredLocale: String? = null,
    var fcmDeviceToken: String? = null,
    var referrerId: String? = null,
    val organizationIds: MutableList<String> = mutableListOf(),
    var customScanDomain: String? = null,
    var tokenIssuedAt: Long = 0,
    var tokenVersion: Int = 0,
    val sessions: MutableMap<String, SessionRecord> = linkedMapOf(),
    val loginChannels: MutableMap<String, LoginChannel> = linkedMapOf(),
    val confirmations: MutableMap<String, Confirmation> = linkedMapOf(),
    val vaultId: String = UUID.randomUUID().toString(),
    var vaultKeyBase64: String = "",
    var vaultCommit: Int = 0,
    var secretsCommit: Int = 0,
    val logins: MutableList<VaultLogin> = mutableListOf(),
    val auditLog: MutableList<AuditEntry> = mutableListOf(),
    var deleted: Boolean = false,
)

/** The part of the state that is the maker's servers. */
@Serializable
class ServerState(
    val accounts: MutableMap<String, Account> = linkedMapOf(),
    val organizations: MutableMap<String, Organization> = linkedMapOf(),
    val referrers: MutableMap<String, String> = linkedMapOf(),
)

/** The client core's own state. */
@Serializable
class ClientState(
    var clientId: String = UUID.randomUUID().toString(),
    var userId: String? = null,
    var authenticatorId: String? = null,
    var sessionId: String? = null,
    var sessionEncPrivKeyBase64: String? = null,
    var paramsJson: String? = null,
    var lastKnownServerTime: Long? = null,
    val achievements: MutableList<Int> = mutableListOf(),
    var eventEmitter: Boolean = false,
    var lastSyncAt: Long? = null,
    var currentLoginChannel: String? = null,
    val proxyLog: MutableList<String> = mutableListOf(),
)

@Serializable
class PersistedState(val client: ClientState, val account: Account? = null, val organizations: List<Organization> = emptyList())

class CoreState {
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true; explicitNulls = true }
    private val random = SecureRandom()
    private val events = java.util.concurrent.ConcurrentLinkedQueue<String>()

    var server = ServerState()
        private set
    var client = ClientState()
        private set

    /** Clock of the stand-in servers (ms); replaceable by tests. */
    @Volatile
    var clock: () -> Long = { System.currentTimeMillis() }

    @Synchronized
    fun reset() {
        server = ServerState()
        client = ClientState()
        events.clear()
    }

    fun pollEvent(): String? = events.poll()

    // ---- dispatch

    @Synchronized
    fun handle(meta: String, msg: String): Reply {
        val requestId = UUID.randomUUID().toString()
        return try {
            val req = try {
                json.parseToJsonElement(msg) as? JsonObject ?: JsonObject(emptyMap())
            } catch (e: Exception) {
                throw CoreFailure("SyntaxError", null, null, null, null, null)
            }
            val method = (req["name"] as? JsonPrimitive)?.contentOrNull ?: meta.substringBefore('-')
            Reply(false, dispatch(method, req))
        } catch (f: CoreFailure) {
            Reply(true, errorJson(f, requestId))
        } catch (e: RuntimeException) {
            Reply(true, errorJson(CoreFailure(e.javaClass.simpleName, null, e.message, null, null, null), requestId, e.stackTraceToString()))
        }
    }

    private fun dispatch(method: String, r: JsonObject): String = when (method) {
        "setClientCoreParameters" -> setClientCoreParameters(r.str("clientCoreParametersJson"))
        "loadFromPersistableState" -> loadFromPersistableState(r.req("persistableStateJson"))
        "getPersistableState" -> obj { put("persistableStateJson", persistableState()) }
        "onlineSync" -> { online().also { client.lastSyncAt = now() }; unit() }
        "getLastKnownServerTime" -> obj { put("serverTime", client.lastKnownServerTime?.let { iso(it) }) }
        "ensureLoadLoginVault" -> { if (client.userId != null) { online(); client.lastSyncAt = now() }; unit() }
        // Called while the app watches (stopEventEmitter when it stops): syncs, streams events, reports the sync.
        "ensureClientCoreSync" -> { if (client.userId != null) { online(); client.lastSyncAt = now(); client.eventEmitter = true; emit("sync") }; unit() }
        "onlineEnsureEventEmitter" -> { online(); client.eventEmitter = true; unit() }
        "stopEventEmitter" -> { client.eventEmitter = false; unit() }
        "onlinePerformMaintenance" -> performMaintenance()
        "getAccountState" -> accountState()
        "onlineCreateRefreshedClientCoreParameters" -> refreshParams()
        "onlineSetFcmDeviceToken" -> { online().fcmDeviceToken = r.req("deviceToken", "token", "fcmDeviceToken"); unit() }
        "onlineSetPreferredLocale" -> { online().preferredLocale = r.req("preferredLocale", "locale"); unit() }
        "addAchievements" -> addAchievements(r)
        "onlineAuditlogWriteEvents" -> auditlogWrite(r)
        "onlineCreateReferrer" -> createReferrer(r.req("referrer"))
        "onlineGetRegistrationInfo" -> registrationInfo(r.anyString("email", "firstName", "value"))
        "onlineRegister" -> register(r)
        "onlineRequestEmailChange" -> requestEmailChange(r.req("email"))
        "onlineCancelEmailChange" -> { online().apply { pendingEmail = null; emailVerifyToken = null }; unit() }
        "onlineVerifyEmailAddress" -> verifyEmail(r.req("token"))
        "onlineDeleteAccount" -> deleteAccount()
        "onlineProfileGetInfo" -> profileInfo(r.req("profileId"))
        "onlineBackupRegenerate" -> backupRegenerate(r)
        "onlineBackupLogin" -> backupLogin(r)
        "getBackupCode" -> obj { put("backupCode", backupCode(r.bytes(r.anyKey("authSeedBase64", "authSeed", "value")))) }
        "onlineRecoveryRegenerate" -> recoveryRegenerate(r)
        "onlineRecoveryLoginInit" -> recoveryLoginInit(r.req("email"))
        "onlineRecoveryLoginFinish" -> recoveryLoginFinish(r)
        "getSessions" -> sessions()
        "modifySession" -> { session(r.req("sessionId")).description = r.str("description"); changed("sessions"); unit() }
        "onlineDeleteSession" -> { deleteSession(r.req("sessionId")); unit() }
        "onlineSessionUnlockCreate" -> sessionUnlockCreate(r)
        "onlineSessionUnlockDelete" -> { online(); session(r.req("sessionId")).apply { unlockedAt = null; unlockedUntil = null }; changed("sessions"); unit() }
        "onlineCancelRequestSessionUnlock" -> { online(); session(r.req("sessionId")).unlockRequestedAt = null; changed("sessions"); unit() }
        "onlineLongPollChannelSendSecret" -> longPollSendSecret(r)
        "getLoginRequests" -> loginRequests()
        "onlinePerformKeyExchange" -> keyExchange(r.req("loginChannelId", "channelId"))
        "onlineLoginRequestSendSecret" -> loginSendSecret(r)
        "onlineLoginRequestWaitForCompletion" -> loginWaitForCompletion()
        "onlineRejectLogin" -> rejectLogin(r.req("loginChannelId", "channelId"))
        "onlineUserConfirmationGet" -> confirmationGet(r.anyString("userConfirmationId", "id", "confirmationId"))
        "onlineUserConfirmationSendResult" -> confirmationSendResult(r)
        "fillTemplate" -> fillTemplate(r)
        "getLoginVault" -> loginVault(r.str("latestCommitId"))
        "getLoginVaultSecret", "getLoginVaultSecrets" -> loginVaultSecrets(r)
        "ingestLoginUpdate" -> ingestLoginUpdate(r)
        "performClientCoreProxyCall" -> proxyCall(r.req("command"), null)
        "performClientCoreProxyCallWithAuthSecret" -> proxyCall(r.req("command"), r.bytes("authSeedBase64"))
        "getAuthenticators" -> authenticators()
        else -> throw CoreFailure("TypeError", null, "Unknown method: $method", null, null, null)
    }

    // ---- client parameters and persistable state

    private fun paramsFor(a: Account, sessionKey: String?): String = obj {
        put("userId", a.userId)
        put("authenticatorId", a.authenticatorId)
        put("email", a.email)
        put("tokenVersion", a.tokenVersion)
        put("sessionEncPrivKeyBase64", sessionKey ?: b64(bytes(32)))
    }

    private fun setClientCoreParameters(paramsJson: String?): String {
        val c = client
        if (paramsJson == null) {
            // Logged out: the core forgets the account but keeps its client id.
            client = ClientState(clientId = c.clientId)
        } else {
            val p = parseObject(paramsJson)
            val userId = p.str("userId") ?: throw bridgeError("clientCoreParametersJson has no userId")
            if (c.userId != userId) client = ClientState(clientId = c.clientId)
            client.userId = userId
            client.authenticatorId = p.str("authenticatorId")
            client.sessionEncPrivKeyBase64 = p.str("sessionEncPrivKeyBase64")
            client.sessionId = "${client.clientId}:$userId"
            client.paramsJson = paramsJson
        }
        return obj {
            put("clientId", client.clientId)
            put("userId", client.userId)
            put("sessionId", client.sessionId)
            put("authenticatorId", client.authenticatorId)
            put("sessionEncPrivKeyBase64", client.sessionEncPrivKeyBase64)
        }
    }

    fun persistableState(): String {
        val a = client.userId?.let { server.accounts[it] }
        val orgs = a?.organizationIds?.mapNotNull { server.organizations[it] } ?: emptyList()
        return json.encodeToString(PersistedState.serializer(), PersistedState(client, a, orgs))
    }

    private fun loadFromPersistableState(text: String): String {
        val state = try {
            json.decodeFromString(PersistedState.serializer(), text)
        } catch (e: Exception) {
            throw CoreFailure("SyntaxError", null, "persistableStateJson is not a persisted state", null, null, null)
        }
        // The servers keep what they know; a persisted copy only fills in what they lack (a new process).
        state.account?.let { if (!server.accounts.containsKey(it.userId)) server.accounts[it.userId] = it }
        state.organizations.forEach { if (!server.organizations.containsKey(it.id)) server.organizations[it.id] = it }
        val params = client.paramsJson
        client = state.client
        if (params != null) client.paramsJson = params
        return unit()
    }

    // ---- account

    /** The logged-in account, reached through the servers: every online call updates the server time. */
    private fun online(): Account {
        val a = account()
        client.lastKnownServerTime = now()
        return a
    }

    private fun account(): Account {
        val id = client.userId ?: throw domain("InvalidCredentials", "Not logged in")
        val a = server.accounts[id]
        if (a == null || a.deleted) throw domain("InvalidCredentials", "Unknown user")
        return a
    }

    private fun checkSeed(a: Account, seed: ByteArray) {
        if (hash(seed) != a.authSeedHash) throw domain("InvalidCredentials", "Wrong device secret")
    }

    private fun accountState(): String {
        val a = account()
        val orgs = a.organizationIds.mapNotNull { server.organizations[it] }
        val isLastAdmin = orgs.any { it.adminUserIds == listOf(a.userId) }
        return obj {
            put("preferredLocale", a.preferredLocale)
            put("hasAtLeastOneLoginsProfile", a.logins.isNotEmpty() || orgs.isNotEmpty())
            put("organizations", buildJsonArray {
                orgs.forEach { o -> add(buildJsonObject { put("id", o.id); put("name", o.name); put("isPreliminary", o.isPreliminary) }) }
            })
            put("tokenRefreshNeeded", now() - a.tokenIssuedAt > TOKEN_LIFETIME_MS)
            put("customScanDomain", a.customScanDomain)
            put("deleteAccountDisplayTypes", buildJsonObject {
                put("privateProfile", orgs.isEmpty())
                put("organizationProfile", orgs.isNotEmpty() && !isLastAdmin)
                put("lastOrganizationAdminProfile", isLastAdmin)
            })
            put("openUserConfirmationIds", buildJsonArray { a.confirmations.values.filter { it.result == 0 }.forEach { add(it.id) } })
        }
    }

    private fun refreshParams(): String {
        val a = online()
        a.tokenVersion++
        a.tokenIssuedAt = now()
        val params = paramsFor(a, client.sessionEncPrivKeyBase64)
        client.paramsJson = params
        return obj { put("clientCoreParametersJson", params) }
    }

    private fun performMaintenance(): String {
        val a = online()
        val cutoff = now() - LOGIN_CHANNEL_LIFETIME_MS
        a.loginChannels.values.removeIf { it.createdAt < cutoff && !it.completed }
        a.sessions.values.forEach { s -> if ((s.unlockedUntil ?: Long.MAX_VALUE) < now()) { s.unlockedAt = null; s.unlockedUntil = null } }
        return unit()
    }

    private fun addAchievements(r: JsonObject): String {
        val ids = (r["achievementIds"] as? JsonArray)?.mapNotNull { it.jsonPrimitive.intOrNull } ?: throw bridgeError("achievementIds missing")
        ids.forEach { if (it !in client.achievements) client.achievements.add(it) }
        return obj { put("hasLocalAchievements", client.achievements.isNotEmpty()) }
    }

    private fun auditlogWrite(r: JsonObject): String {
        val a = online()
        val orgId = r.anyString("organizationId", "orgId", "value")
        val list = (r["events"] ?: r.values.firstOrNull { it is JsonArray }) as? JsonArray ?: throw bridgeError("events missing")
        if (orgId.isEmpty()) return JsonPrimitive("failure").toString()
        if (a.organizationIds.isNotEmpty() && orgId !in a.organizationIds) return JsonPrimitive("failure").toString()
        list.forEach { e ->
            val o = e.jsonObject
            a.auditLog.add(AuditEntry(orgId, o.str("clientTime"), o.str("lastKnownServerTime"), o.str("event") ?: "", now()))
        }
        return JsonPrimitive("ok").toString()
    }

    private fun createReferrer(referrer: String): String {
        val id = server.referrers.entries.firstOrNull { it.value == referrer }?.key ?: UUID.randomUUID().toString().also { server.referrers[it] = referrer }
        client.lastKnownServerTime = now()
        return obj { put("referrerId", id) }
    }

    private fun findByEmail(email: String): Account? = server.accounts.values.firstOrNull { !it.deleted && it.email.equals(email, true) }

    private fun orgForEmail(email: String): Organization? {
        val domain = email.substringAfter('@', "").lowercase(Locale.ROOT)
        return server.organizations.values.firstOrNull { it.domain != null && it.domain.equals(domain, true) }
    }

    private fun checkEmail(email: String) {
        if (!EMAIL.matches(email)) throw domain("EmailInvalid", "Invalid email address")
    }

    private fun registrationInfo(email: String): String {
        checkEmail(email)
        client.lastKnownServerTime = now()
        val a = findByEmail(email)
        val org = orgForEmail(email)
        val status = when {
            a == null && org?.startCode != null -> 2
            a == null && org != null -> 3
            a == null -> 1
            else -> {
                val viaCode = a.recoveryAuthenticatorId != null
                val viaAdmin = a.organizationIds.any { server.organizations[it]?.adminUserIds?.any { id -> id != a.userId } == true }
                when {
                    viaCode && viaAdmin -> 6
                    viaCode -> 4
                    viaAdmin -> 5
                    else -> 8
                }
            }
        }
        return obj {
            put("status", status)
            put("organization", org?.let { o ->
                buildJsonObject {
                    put("id", o.id); put("name", o.name); put("icon", o.icon)
                    put("startCodePrefix", o.startCode?.take(4)); put("profileId", o.profileId)
                }
            } ?: JsonNull)
        }
    }

    private fun register(r: JsonObject): String {
        val email = r.req("email")
        checkEmail(email)
        if (findByEmail(email) != null) throw domain("EmailTaken", "Email already registered")
        val org = orgForEmail(email)
        val startCode = r.str("startCode") ?: (r["startCodeInfo"] as? JsonObject)?.str("startCodeSecret")
        if (org?.startCode != null) {
            if (startCode == null) throw domain("StartCodeMissing", "A start code is required")
            if (startCode != org.startCode) throw domain("StartCodeInvalid", "Wrong start code")
        }
        val a = Account(userId = UUID.randomUUID().toString(), email = email, authenticatorId = UUID.randomUUID().toString(),
            authSeedHash = hash(r.bytes("authSeedBase64")))
        a.backupAuthenticatorId = UUID.randomUUID().toString()
        a.backupSeedHash = hash(r.bytes("backupSeedBase64"))
        a.referrerId = r.str("referrerId")
        a.tokenIssuedAt = now()
        a.emailVerifyToken = UUID.randomUUID().toString()
        a.pendingEmail = email
        mailVerifyLink(a)
        a.vaultKeyBase64 = b64(bytes(32))
        if (org != null) { a.organizationIds.add(org.id); org.adminUserIds.takeIf { it.isEmpty() }?.add(a.userId) }
        server.accounts[a.userId] = a
        client.lastKnownServerTime = now()
        return obj {
            put("clientCoreParametersJson", paramsFor(a, null))
            put("backupAuthenticatorId", a.backupAuthenticatorId)
        }
    }

    private fun requestEmailChange(email: String): String {
        checkEmail(email)
        val a = online()
        if (findByEmail(email)?.let { it !== a } == true) throw domain("EmailTaken", "Email already registered")
        a.pendingEmail = email
        a.emailVerifyToken = UUID.randomUUID().toString()
        mailVerifyLink(a)
        return unit()
    }

    /** The servers' verification mail: printed, so that a user of the start can follow its link. */
    private fun mailVerifyLink(a: Account) = println("mail to ${a.pendingEmail}: https://deeplink.example/verify?token=${a.emailVerifyToken}")

    private fun verifyEmail(token: String): String {
        val owner = server.accounts.values.firstOrNull { !it.deleted && it.emailVerifyToken == token }
            ?: throw domain("InvalidVerificationToken", "Unknown verification token")
        val a = online()
        if (owner !== a) throw domain("PermissionDenied", "Token belongs to another account")
        a.email = a.pendingEmail ?: a.email
        a.pendingEmail = null
        a.emailVerifyToken = null
        a.emailVerified = true
        changed("account")
        // NodeBridge.verifyOnlineEmailAddress decodes {result}; Main's "verified" dialog shows it as the address.
        return obj { put("result", a.email) }
    }

    private fun deleteAccount(): String {
        val a = online()
        a.deleted = true
        server.organizations.values.forEach { it.adminUserIds.remove(a.userId) }
        client = ClientState(clientId = client.clientId)
        return unit()
    }

    private fun profileInfo(profileId: String): String {
        val org = server.organizations.values.firstOrNull { it.profileId == profileId } ?: throw domain("ProfileNotFound", "Unknown profile")
        val a = online()
        return obj {
            put("email", a.email); put("organizationId", org.id); put("organizationName", org.name)
            put("organizationIcon", org.icon); put("alreadyJoined", org.id in a.organizationIds)
        }
    }

    /** Invite to an organization's profile; "already in" when the account is a member. */
    fun joinOrganization(a: Account, org: Organization) {
        if (org.id in a.organizationIds) throw domain("UserAlreadyInOrganization", "Already a member")
        a.organizationIds.add(org.id)
    }

    // ---- backup and recovery

    private fun backupRegenerate(r: JsonObject): String {
        val a = online()
        checkSeed(a, r.bytes("authSeedBase64"))
        a.backupAuthenticatorId = UUID.randomUUID().toString()
        a.backupSeedHash = hash(r.bytes("backupSeedBase64"))
        return obj { put("authenticatorId", a.backupAuthenticatorId) }
    }

    private fun backupLogin(r: JsonObject): String {
        val backupId = r.str("backupAuthenticatorId") ?: r.str("authenticatorId")
        val email = r.str("email").orEmpty()
        val a = (if (email.isEmpty()) server.accounts.values.firstOrNull { !it.deleted && it.backupAuthenticatorId == backupId } else findByEmail(email))
            ?: throw domain("UserNotFound", "No account for this backup")
        if (backupId != a.backupAuthenticatorId || hash(r.bytes("backupSeedBase64")) != a.backupSeedHash) {
            throw domain("InvalidCredentials", "Backup does not match")
        }
        return loginWithNewSeed(a, r.bytes("authSeedBase64"))
    }

    private fun loginWithNewSeed(a: Account, seed: ByteArray): String {
        a.authSeedHash = hash(seed)
        a.authenticatorId = UUID.randomUUID().toString()
        a.tokenVersion++
        a.tokenIssuedAt = now()
        client.lastKnownServerTime = now()
        return obj { put("clientCoreParametersJson", paramsFor(a, null)) }
    }

    /**
     * The account's recovery code (6 groups of 4). The core makes it the first time it is asked, with
     * its recovery authenticator: the seed is the code's Argon2id hash, so recovery login takes it.
     */
    private fun backupCode(seed: ByteArray): String {
        val a = account()
        checkSeed(a, seed)
        a.recoveryCode?.let { return it }
        val alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        val code = (0 until 24).map { alphabet[random.nextInt(alphabet.length)] }.chunked(4).joinToString("-") { it.joinToString("") }
        val salt = bytes(32)
        val recoverySeed = ByteArray(32)
        org.bouncycastle.crypto.generators.Argon2BytesGenerator().apply {
            init(org.bouncycastle.crypto.params.Argon2Parameters.Builder(org.bouncycastle.crypto.params.Argon2Parameters.ARGON2_id)
                .withSalt(salt).withIterations(2).withMemoryAsKB(8 * 1024).withParallelism(1).build())
        }.generateBytes(code.toByteArray(), recoverySeed)
        a.recoveryAuthenticatorId = UUID.randomUUID().toString()
        a.recoverySeedHash = hash(recoverySeed)
        a.recoveryParameters = buildJsonObject {
            put("saltBase64", b64(salt)); put("iterations", 2); put("memoryCost", 8 * 1024); put("parallelism", 1)
        }
        a.recoveryCode = code
        return code
    }

    private fun recoveryRegenerate(r: JsonObject): String {
        val a = online()
        checkSeed(a, r.bytes("authSeedBase64"))
        val params = r["recoveryParameters"] as? JsonObject ?: throw bridgeError("recoveryParameters missing")
        a.recoveryAuthenticatorId = UUID.randomUUID().toString()
        a.recoverySeedHash = hash(r.bytes("recoverySeedBase64"))
        a.recoveryParameters = params
        // The app made this code; the core does not know it.
        a.recoveryCode = null
        return obj { put("authenticatorId", a.recoveryAuthenticatorId) }
    }

    private fun recoveryLoginInit(email: String): String {
        val a = findByEmail(email) ?: throw domain("UserNotFound", "No account for this email")
        val params = a.recoveryParameters
        if (a.recoveryAuthenticatorId == null || params == null) throw domain("NoRecoveryAuthenticator", "No recovery code set")
        client.lastKnownServerTime = now()
        return obj { put("authenticatorId", a.recoveryAuthenticatorId); put("recoveryParameters", params) }
    }

    private fun recoveryLoginFinish(r: JsonObject): String {
        val recoverySeed = r.bytes("recoverySeedBase64")
        val a = server.accounts.values.firstOrNull { !it.deleted && it.recoverySeedHash == hash(recoverySeed) }
            ?: throw domain("InvalidRecoveryCode", "Wrong recovery code")
        a.backupAuthenticatorId = UUID.randomUUID().toString()
        a.backupSeedHash = hash(r.bytes("backupSeedBase64"))
        val params = parseObject(loginWithNewSeed(a, r.bytes("authSeedBase64")))
        return obj {
            put("clientCoreParametersJson", params.str("clientCoreParametersJson"))
            put("backupAuthenticatorId", a.backupAuthenticatorId)
        }
    }

    // ---- sessions

    private fun session(id: String): SessionRecord = account().sessions[id] ?: throw domain("SessionNotFound", "Unknown session")

    private fun sessions(): String {
        val a = account()
        return obj {
            put("sessions", buildJsonArray {
                a.sessions.values.forEach { s ->
                    add(buildJsonObject {
                        put("sessionId", s.sessionId)
                        put("createdAt", iso(s.createdAt))
                        put("lastUsedAt", iso(s.lastUsedAt))
                        put("unlockedAt", s.unlockedAt?.let { iso(it) })
                        put("unlockedUntil", s.unlockedUntil?.let { iso(it) })
                        put("unlockRequestedAt", s.unlockRequestedAt?.let { iso(it) })
                        put("meta", buildJsonObject {
                            put("description", s.description); put("iconType", s.iconType); put("isSelfUnlocking", s.isSelfUnlocking)
                        })
                    })
                }
            })
        }
    }

    private fun deleteSession(id: String) {
        val a = online()
        a.sessions.remove(id) ?: throw domain("SessionNotFound", "Unknown session")
        changed("sessions")
    }

    private fun sessionUnlockCreate(r: JsonObject): String {
        val a = online()
        checkSeed(a, r.bytes("authSeedBase64"))
        val s = session(r.req("sessionId"))
        s.unlockedAt = now()
        s.unlockedUntil = now() + UNLOCK_LIFETIME_MS
        s.unlockRequestedAt = null
        s.lastUsedAt = now()
        changed("sessions")
        return unit()
    }

    private fun longPollSendSecret(r: JsonObject): String {
        val a = online()
        checkSeed(a, r.bytes("authSeedBase64"))
        val key = r.bytes("publicKeyBase64")
        if (key.isEmpty()) throw domain("LongPollChannelNotFound", "Empty channel key")
        val keyHash = hash(key)
        val existing = a.sessions.values.firstOrNull { it.publicKeyHash == keyHash }
        val isRegistration = (r["isRegistration"] as? JsonPrimitive)?.booleanOrNull ?: false
        when {
            existing != null -> existing.lastUsedAt = now()
            isRegistration || pendingBrowsers.containsKey(keyHash) -> {
                val browser = pendingBrowsers.remove(keyHash)
                val id = UUID.randomUUID().toString()
                a.sessions[id] = SessionRecord(id, keyHash, now(), now(), description = browser?.first ?: "Browser",
                    iconType = browser?.second ?: "chrome")
            }
            else -> throw domain("LongPollChannelNotFound", "No browser waits on this channel")
        }
        changed("sessions")
        return unit()
    }

    // ---- login requests

    private fun loginRequests(): String {
        val a = online()
        return obj {
            put("loginRequests", buildJsonArray {
                a.loginChannels.values.filter { it.claimedBy == null && !it.rejected && !it.completed }.forEach { add(it.channelId) }
            })
        }
    }

    private fun keyExchange(channelId: String): String {
        val a = online()
        val ch = a.loginChannels[channelId] ?: throw domain("AuthenticatorChannelNotFound", "Unknown login channel")
        if (ch.claimedBy != null && ch.claimedBy != client.clientId || ch.rejected || ch.completed) {
            throw domain("AuthenticatorChannelAlreadyClaimed", "Login channel already claimed")
        }
        ch.claimedBy = client.clientId
        // The PIN the browser shows: four digits, as the app's PIN pad takes.
        if (ch.sas == null) ch.sas = String.format("%04d", random.nextInt(10000)).also { println("browser ${ch.description} shows the PIN $it") }
        client.currentLoginChannel = channelId
        return obj { put("sas", ch.sas) }
    }

    private fun currentChannel(a: Account): LoginChannel {
        val id = client.currentLoginChannel ?: throw domain("AuthenticatorChannelNotFound", "No claimed login channel")
        return a.loginChannels[id] ?: throw domain("AuthenticatorChannelNotFound", "Unknown login channel")
    }

    private fun loginSendSecret(r: JsonObject): String {
        val a = online()
        checkSeed(a, r.bytes("authSeedBase64"))
        val ch = currentChannel(a)
        if (ch.rejected) throw domain("AuthenticatorChannelNotFound", "Login was rejected")
        ch.secretSent = true
        // The browser finishes as soon as it has the secret: it becomes (or refreshes) a session.
        ch.completed = true
        val id = UUID.randomUUID().toString()
        a.sessions[id] = SessionRecord(id, hash(ch.channelId.toByteArray()), now(), now(), unlockedAt = now(),
            unlockedUntil = now() + UNLOCK_LIFETIME_MS, description = ch.description ?: "Browser", iconType = "chrome")
        changed("sessions")
        return unit()
    }

    private fun loginWaitForCompletion(): String {
        val a = online()
        val ch = currentChannel(a)
        if (!ch.secretSent) throw domain("AuthenticatorChannelNotFound", "No secret was sent on this channel")
        client.currentLoginChannel = null
        return unit()
    }

    private fun rejectLogin(channelId: String): String {
        val a = online()
        val ch = a.loginChannels[channelId] ?: throw domain("AuthenticatorChannelNotFound", "Unknown login channel")
        ch.rejected = true
        if (client.currentLoginChannel == channelId) client.currentLoginChannel = null
        return unit()
    }

    // ---- user confirmations

    private fun confirmation(id: String): Confirmation =
        online().confirmations[id]?.takeIf { it.result == 0 } ?: throw domain("UserConfirmationNotFound", "Unknown confirmation")

    private fun confirmationGet(id: String): String {
        val c = confirmation(id)
        return obj {
            put("fallbackString", c.fallbackString)
            put("data", buildJsonObject {
                put("type", c.type); put("profileId", c.profileId); put("organizationId", c.organizationId)
                put("vaultId", c.vaultId); put("loginId", c.loginId)
            })
            put("requestingSessionId", c.requestingSessionId)
        }
    }

    private fun confirmationSendResult(r: JsonObject): String {
        val id = r.anyString("userConfirmationId", "id", "confirmationId")
        val result = (r["result"] as? JsonPrimitive)?.intOrNull ?: r.values.firstNotNullOfOrNull { (it as? JsonPrimitive)?.takeIf { p -> !p.isString }?.intOrNull }
            ?: throw bridgeError("result missing")
        if (result !in 1..2) throw bridgeError("result must be 1 (accepted) or 2 (rejected)")
        val c = confirmation(id)
        c.result = result
        println("the browser that asked sees \"${c.fallbackString}\" ${if (result == 1) "confirmed" else "rejected"}")
        changed("userConfirmation")
        return unit()
    }

    private fun fillTemplate(r: JsonObject): String {
        val a = account()
        var text = r.req("template")
        val subs = r["substitutions"] as? JsonObject ?: JsonObject(emptyMap())
        val strings = r["strings"] as? JsonObject ?: JsonObject(emptyMap())
        fun value(key: String): String? = when (key) {
            "organizationName" -> subs.str("organizationId")?.let { server.organizations[it]?.name }
            "loginTitle" -> subs.str("loginId")?.let { id -> a.logins.firstOrNull { it.loginId == id }?.title }
            "email" -> a.email
            else -> subs.str(key) ?: strings.str(key)
        }
        text = PLACEHOLDER.replace(text) { m -> value(m.groupValues[1]) ?: m.value }
        return obj { put("filledText", text) }
    }

    // ---- vault

    private fun cacheKey(a: Account) = "${a.vaultId}:${a.vaultCommit}"
    private fun secretsCacheKey(a: Account) = "${a.vaultId}:s${a.secretsCommit}"

    private fun loginVault(latestCommitId: String?): String {
        val a = account()
        if (latestCommitId == cacheKey(a)) return "null"
        return obj {
            put("cacheKey", cacheKey(a))
            put("secretsCacheKey", secretsCacheKey(a))
            put("logins", buildJsonArray {
                a.logins.forEach { l ->
                    add(buildJsonObject {
                        put("loginId", l.loginId); put("vaultId", l.vaultId); put("organizationId", null as String?)
                        put("websites", buildJsonArray { l.websites.forEach { add(it) } })
                        put("androidApps", JsonArray(l.androidApps))
                        put("title", l.title); put("username", l.username); put("icon", null as String?)
                        put("password", buildJsonObject { put("encrypted", l.passwordEncrypted) })
                        put("totp", JsonNull)
                        put("searchableTerms", buildJsonArray { add(l.title); add(l.username); l.websites.forEach { add(it) } })
                        put("displayInfo", buildJsonObject { put("headline", l.title); put("subheadline", l.username); put("subheadlineMonospace", false) })
                        put("uiType", l.uiType)
                        put("editTime", iso(l.editTime)); put("currentRevisionId", l.revisionId)
                    })
                }
            })
        }
    }

    private fun loginVaultSecrets(r: JsonObject): String {
        val a = online()
        checkSeed(a, r.bytes("authSeedBase64"))
        return obj {
            put("secretsCacheKey", secretsCacheKey(a))
            put("loginVaultSecretsBase64", buildJsonObject { put(a.vaultId, a.vaultKeyBase64) })
        }
    }

    private fun ingestLoginUpdate(r: JsonObject): String {
        val a = online()
        checkSeed(a, r.bytes("authSeedBase64"))
        val ids = (r["loginIds"] as? JsonArray)?.map { it.jsonPrimitive.content } ?: emptyList()
        val username = r.str("username") ?: ""
        val password = r.req("password")
        val website = r["website"] as? JsonObject
        val app = r["androidApp"] as? JsonObject
        if (a.vaultKeyBase64.isEmpty()) a.vaultKeyBase64 = b64(bytes(32))
        val encrypted = encrypt(a, password)
        val targets = a.logins.filter { it.loginId in ids }
        // The app always sends one login id: an id the vault does not know (or none) stores a new
        // login, under that id when one is given.
        if (targets.isEmpty()) {
            val title = website?.str("eTLDplus1") ?: app?.str("displayName") ?: username
            val l = VaultLogin(ids.firstOrNull { it.isNotEmpty() } ?: UUID.randomUUID().toString(), a.vaultId, website?.str("uri")?.let { mutableListOf(it) } ?: mutableListOf(),
                title, username, encrypted, now(), UUID.randomUUID().toString())
            app?.let { l.androidApps.add(androidApp(it)) }
            a.logins.add(l)
        } else {
            targets.forEach { l ->
                l.username = username
                l.passwordEncrypted = encrypted
                l.editTime = now()
                l.revisionId = UUID.randomUUID().toString()
                website?.str("uri")?.let { if (it !in l.websites) l.websites.add(it) }
                app?.let { na -> if (l.androidApps.none { it.str("appId") == na.str("appId") }) l.androidApps.add(androidApp(na)) }
            }
        }
        a.vaultCommit++
        emit("vaultRepoChange")
        return unit()
    }

    private fun androidApp(o: JsonObject) = buildJsonObject {
        put("appId", o.str("appId")); put("displayName", o.str("displayName")); put("signature", o.str("signature"))
    }

    private fun encrypt(a: Account, text: String): String {
        val iv = bytes(12)
        val c = Cipher.getInstance("AES/GCM/NoPadding")
        c.init(Cipher.ENCRYPT_MODE, SecretKeySpec(Base64.getDecoder().decode(a.vaultKeyBase64), "AES"), GCMParameterSpec(128, iv))
        return b64(iv + c.doFinal(text.toByteArray()))
    }

    /** The inverse of the password encryption, with the vault key from getLoginVaultSecret. */
    fun decryptPassword(vaultKeyBase64: String, encrypted: String): String {
        val data = Base64.getDecoder().decode(encrypted)
        val c = Cipher.getInstance("AES/GCM/NoPadding")
        c.init(Cipher.DECRYPT_MODE, SecretKeySpec(Base64.getDecoder().decode(vaultKeyBase64), "AES"), GCMParameterSpec(128, data, 0, 12))
        return String(c.doFinal(data, 12, data.size - 12))
    }

    private fun proxyCall(command: String, seed: ByteArray?): String {
        val a = online()
        if (seed != null) checkSeed(a, seed)
        client.proxyLog.add(command)
        val cmd = try { json.parseToJsonElement(command) as? JsonObject } catch (e: Exception) { null }
        val type = cmd?.str("type") ?: cmd?.str("method") ?: command
        return obj {
            put("command", type)
            put("ok", true)
            put("userId", a.userId)
            put("loginCount", a.logins.size)
            put("authorized", seed != null)
        }
    }

    private fun authenticators(): String {
        val a = account()
        return obj {
            put("authenticators", buildJsonArray {
                add(buildJsonObject { put("id", a.authenticatorId); put("deviceType", "android") })
                a.backupAuthenticatorId?.let { id -> add(buildJsonObject { put("id", id); put("deviceType", "backup") }) }
                a.recoveryAuthenticatorId?.let { id -> add(buildJsonObject { put("id", id); put("deviceType", "recovery") }) }
            })
        }
    }

    // ---- the other end (browsers, admins, servers): for tests and the start

    private val pendingBrowsers = mutableMapOf<String, Pair<String, String>>()

    /** A browser shows a pairing QR code; returns the key to scan (as Base64), paired by onlineLongPollChannelSendSecret. */
    @Synchronized
    fun browserOffersPairing(description: String, iconType: String): String {
        val key = bytes(32)
        pendingBrowsers[hash(key)] = description to iconType
        return b64(key)
    }

    /** A browser asks the account (by email) to log in; returns the login channel id. */
    @Synchronized
    fun browserRequestsLogin(email: String, description: String = "Browser"): String {
        val a = findByEmail(email) ?: throw domain("UserNotFound", "No account for this email")
        val id = UUID.randomUUID().toString()
        a.loginChannels[id] = LoginChannel(id, now(), description = description)
        if (a.userId == client.userId) emit("loginRequest")
        return id
    }

    /** A paired browser asks for an unlock. */
    @Synchronized
    fun browserRequestsUnlock(email: String, sessionId: String) {
        val a = findByEmail(email) ?: throw domain("UserNotFound", "No account for this email")
        val s = a.sessions[sessionId] ?: throw domain("SessionNotFound", "Unknown session")
        s.unlockRequestedAt = now()
        if (a.userId == client.userId) emit("sessionUnlockRequest")
    }

    /** An admin action needs the user's confirmation; returns its id. */
    @Synchronized
    fun requestUserConfirmation(email: String, type: Int, fallbackString: String, requestingSessionId: String,
                                organizationId: String? = null, vaultId: String? = null): String {
        val a = findByEmail(email) ?: throw domain("UserNotFound", "No account for this email")
        val id = UUID.randomUUID().toString()
        a.confirmations[id] = Confirmation(id, type, fallbackString, requestingSessionId, organizationId = organizationId, vaultId = vaultId)
        if (a.userId == client.userId) emit("userConfirmation")
        return id
    }

    /** The web app on a computer (another client of the account) saves a login in the vault. */
    @Synchronized
    fun addLogin(account: Account, title: String, username: String, website: String): VaultLogin =
        VaultLogin(UUID.randomUUID().toString(), account.vaultId, mutableListOf(website), title, username, "", now(), UUID.randomUUID().toString())
            .also {
                account.logins.add(it)
                account.vaultCommit++
                // The vault changed, and with a first login the account has a logins profile.
                if (account.userId == client.userId) { emit("vaultRepoChange"); changed("account") }
            }

    /** An organization whose email domain needs a start code (null: none). */
    @Synchronized
    fun addOrganization(name: String, domain: String?, startCode: String?): String {
        val o = Organization(UUID.randomUUID().toString(), name, domain = domain, startCode = startCode)
        server.organizations[o.id] = o
        return o.id
    }

    /** The servers report an error to the running core: an "error" event with a DomainError. */
    @Synchronized
    fun pushDomainError(codeName: String, short: String) {
        emitError(domain(codeName, short))
    }

    fun findAccount(email: String): Account? = synchronized(this) { findByEmail(email) }

    fun auditLog(email: String): List<AuditEntry> = synchronized(this) { findByEmail(email)?.auditLog?.toList() ?: emptyList() }

    // ---- events

    /** Events go out only while an account is set and the app has an event stream (or a change it made itself). */
    private fun emit(type: String) {
        if (client.userId == null) return
        events.add(obj { put("type", type); put("eventOrigin", client.sessionId); put("syncUpdateJson", null as String?); put("error", null as String?) })
    }

    private fun changed(what: String) {
        if (client.eventEmitter) emit(what + "Change")
    }

    private fun emitError(f: CoreFailure) {
        if (client.userId == null) return
        val err = errorJson(f, UUID.randomUUID().toString())
        events.add(obj { put("type", "error"); put("eventOrigin", client.sessionId); put("syncUpdateJson", null as String?); put("error", err) })
    }

    // ---- errors and encodings

    private fun domain(codeName: String, short: String): CoreFailure =
        CoreFailure("DomainError", ErrorCodes.code(codeName), codeName, short, "$short.", ErrorCodes.grpcStatus(codeName))

    private fun bridgeError(detail: String) = CoreFailure("BridgeError", null, detail, null, null, null)

    private fun errorJson(f: CoreFailure, requestId: String, stack: String? = null): String = obj {
        put("name", f.errorName)
        put("stack", stack ?: "${f.errorName}: ${f.short ?: ""}\n    at standInCore")
        put("grpcStatus", f.grpcStatus)
        put("code", f.code)
        put("short", f.short)
        put("userTitle", f.userTitle)
        put("userDetail", f.userDetail)
        put("requestId", if (f.errorName == "DomainError") requestId else null)
    }

    private fun now(): Long = clock()

    private fun unit() = "null"

    private fun obj(block: kotlinx.serialization.json.JsonObjectBuilder.() -> Unit): String = buildJsonObject(block).toString()

    private fun parseObject(text: String): JsonObject = try {
        json.parseToJsonElement(text).jsonObject
    } catch (e: Exception) {
        throw bridgeError("not a JSON object")
    }

    private fun bytes(n: Int) = ByteArray(n).also { random.nextBytes(it) }

    private fun b64(b: ByteArray): String = Base64.getEncoder().encodeToString(b)

    private fun hash(b: ByteArray): String = b64(MessageDigest.getInstance("SHA-256").digest(b))

    private fun JsonObject.str(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content

    private fun JsonObject.req(vararg keys: String): String =
        keys.firstNotNullOfOrNull { str(it) } ?: throw bridgeError("${keys[0]} missing")

    /** For requests whose field name is not known: the named key, else the only other string field. */
    private fun JsonObject.anyString(vararg keys: String): String =
        keys.firstNotNullOfOrNull { str(it) }
            ?: entries.firstOrNull { it.key != "name" && (it.value as? JsonPrimitive)?.isString == true }?.value?.jsonPrimitive?.content
            ?: throw bridgeError("${keys[0]} missing")

    private fun JsonObject.anyKey(vararg keys: String): String =
        keys.firstOrNull { containsKey(it) } ?: entries.firstOrNull { it.key != "name" }?.key ?: keys[0]

    /** A ByteArray field: Base64 text (standard or URL-safe) or an array of signed bytes. */
    private fun JsonObject.bytes(key: String): ByteArray {
        val v = this[key] ?: throw bridgeError("$key missing")
        return when (v) {
            is JsonArray -> ByteArray(v.size) { (v[it].jsonPrimitive.intOrNull ?: 0).toByte() }
            is JsonPrimitive -> {
                val s = v.content
                try { Base64.getDecoder().decode(s) } catch (e: IllegalArgumentException) {
                    try { Base64.getUrlDecoder().decode(s) } catch (e2: IllegalArgumentException) { throw bridgeError("$key is not Base64") }
                }
            }
            else -> throw bridgeError("$key is not bytes")
        }
    }

    private fun iso(ms: Long): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }.format(Date(ms))

    companion object {
        const val TOKEN_LIFETIME_MS = 30L * 24 * 3600 * 1000
        const val UNLOCK_LIFETIME_MS = 12L * 3600 * 1000
        const val LOGIN_CHANNEL_LIFETIME_MS = 10L * 60 * 1000
        private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
        private val PLACEHOLDER = Regex("\\{\\{\\s*([A-Za-z]+)\\s*\\}\\}")
    }
}
