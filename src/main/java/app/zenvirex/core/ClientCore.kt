package app.zenvirex.core

import account.AccountState2
import android.content.Context
import android.os.SystemClock
import androidx.core.content.edit
import app.dispatch.SentryScopeIds
import app.zenvirex.android.NativeNode
import app.zenvirex.android.SetClientCoreParametersResponse
import androidx.work.WorkManager
import kotlinx.coroutines.flow.MutableStateFlow
import onboarding.OnboardingPrefs
import app.proto.model.EventType
import app.proto.model.UserConfirmationResultType
import app.startup.KeyStoreCipher
import app.wrapper.KeyHelper
import io.sentry.Sentry
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber

class ClientCore(
    val context: Context,
    val nativeNode: NativeNode,
    val prefs: OnboardingPrefs,
) {
    val api: NodeBridge = NodeBridge(nativeNode)
    val cryptoState = KeyStoreCipher()
    val keyHelper = KeyHelper(prefs, cryptoState)
    val retryHelper by lazy { RetryHelper(::ClientCoreRetryCoroutine) }
    val initMutex = Mutex()
    // withBackendLock holds the same lock, so withAuth waits while the core (re)starts.
    val mutex: Mutex get() = initMutex
    val nodeEventObserver = BackendServiceWrapper(this)
    @JvmField val statusFlow = SessionViewModel(this)
    @JvmField val initialSyncTask = SessionLiveData(this, 2)
    @JvmField val keySyncTask = SessionLiveData(this, 0)
    @JvmField val stateFlow = SecondStatusViewModel(this)
    val tokenRefresher = StatusViewModel(this)
    val tokenSyncTask = SessionLiveData(this, 1)
    val backendTask = LifecycleViewModel(this)
    /** What the devices list and session dialogs observe (AppStateViewModel.getStore()): the account state and the session list. */
    @JvmField val state: StatusViewModel = tokenRefresher
    @JvmField val sessions: SecondStatusViewModel = stateFlow
    var scope: CoroutineScope? = null
    var starting = false

    /**
     * Events the core pushes (NativeNode publishes here); null after a domain-error event. Each
     * also becomes statusFlow's value, which the session list (keySyncTask) refreshes on.
     */
    @JvmField
    val events = EventStream { statusFlow.k(it) }

    /** "vaultRepoChange" events: the login vault changed in the core. */
    @JvmField
    val vaultRepoChanges = EventStream()

    /** Collectors of the core's events; CloudBackupJob syncs on start only while there are some. */
    val _onlineSecretStatusFlow get() = events.flow

    /** The client core's identity from its last setClientCoreParameters; null after logout. */
    val _clientCoreStateFlow = MutableStateFlow<SetClientCoreParametersResponse?>(null)

    val workManager: WorkManager by lazy { WorkManager.getInstance(context) }

    /** The account state (getAccountState), refreshed by RefreshSessionListJob into tokenRefresher. */
    val accountState: StatusViewModel get() = tokenRefresher

    companion object : BackendServiceProvider() {
        @JvmField
        var instance: ClientCore? = null

        fun getInstance(context: Context): ClientCore = getBackendService(context)

        fun get(context: Context): ClientCore = getBackendService(context)
    }

    /**
     * Initialises the backend: starts the client core with the stored parameters (from the
     * persisted state unless forceReload). False when no account is stored.
     */
    suspend fun unlock(forceReload: Boolean): Boolean = backupToCloud(forceReload) as Boolean

    suspend fun initializeBackend(): Boolean = unlock(false)

    suspend fun ensureInitialized(): Boolean = unlock(false)

    suspend fun ensureStarted(): Boolean = unlock(false)

    suspend fun ensureSynced(): Boolean = unlock(false)

    /** Before an account exists: the core runs without parameters, for registration, backup or recovery login. */
    suspend fun prepareOnboarding() {
        withBackendLock { if (scope == null) start(null, null) }
    }

    /** Restores the account from the Android-backup seed in [account] (before an account exists). */
    suspend fun onlineSetupFromBackup(account: AccountState2) {
        withBackendLock { restoreFromBackupContinuation(this, account) }
    }

    /** The raw login vault newer than cacheKey, or the text "null" when it is unchanged. */
    suspend fun fetchLogins(cacheKey: String?): String = withAuth { api.getLogins(cacheKey) } as String

    /** The channel ids of the browsers' pending login (pairing) requests. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getPairingRequests(): List<String>? = withAuth { api.getLoginRequests() } as List<String>?

    /** Claims the pending request of [channelId] by its key exchange. */
    suspend fun claimPairingRequest(channelId: String): PairedChannel = withAuth { createSession(channelId) } as PairedChannel

    /** The raw vault secrets, fetched with the stored device key. */
    suspend fun fetchSecrets(): String = withAuth { api.getLoginVaultSecrets(keyHelper.loadKey()) } as String

    suspend fun clearSession() {
        // Order matters: log out through the live scope, wait for backend work to finish, then
        // wipe every preference synchronously with commit().
        withAuth { nodeEventObserver.clearAndLogout(null) }
        awaitBackend()
        prefs.sharedPreferences.edit().clear().commit()
    }

    /** Declines the pending unlock request of browser session [sessionId] (a watch or push reject). */
    suspend fun clearSession(sessionId: String) = sendKeyUpdate(sessionId)

    suspend fun sendMessage(topic: String, response: UserConfirmationResultType) {
        withAuth { SendAuthRequest(this, topic, response).run() }
    }

    suspend fun sendKeyUpdate(returnKey: String) {
        withAuth { RemoveSessionJob(returnKey) }
    }

    suspend fun backupToCloud(retry: Boolean = false, incremental: Boolean = false) =
        withBackendLock { CloudBackupJob(this, retry, incremental).run() }

    suspend fun refreshSession() {
        withAuth { fcmTokenUpdateJob(this) }
    }

    suspend fun retryIfNeeded() {
        // An incremental backup follows only when the job returns true.
        if (withAuth { SaveClientParametersJob() } as Boolean) {
            backupToCloud(incremental = true)
        }
    }

    suspend fun refreshToken(reason: String) {
        withAuth { uploadBackupContinuation(this, reason) }
    }

    suspend fun syncServerTime() {
        val serverTime = api.get_last_known_server_time()
        prefs.sharedPreferences.edit {
            // An unknown server time is stored as 0.
            putLong("lastKnownServerTime", serverTime?.time ?: 0)
        }
    }

    fun dispatchEvents(vararg events: EventType) {
        // Fire-and-forget on GlobalScope, so this does not depend on the core scope and is not
        // cancelled with it.
        GlobalScope.launch { registerAchievements(events) }
    }

    suspend fun syncState() {
        withAuth { RefreshSessionsJob() }
    }

    suspend fun shutdown() {
        withAuth { localeSyncJob(this) }
    }

    suspend fun persistState() {
        Timber.v("Updating persisted state")
        prefs.putString("persistableState", api.get_persistable_state())
    }

    suspend fun start(clientParams: String?, persistedState: String?) {
        // The old scope is cleared first, so new withAuth callers fail fast during a restart. Its
        // job is NonCancellable, so cancel() leaves calls already running to finish.
        scope?.cancel()
        scope = null
        nativeNode.setNodeEventObserver(if (clientParams != null) nodeEventObserver else null)
        val response = api.setClientCoreParameters(clientParams)
        // A stored session key is never overwritten; the response's key is kept only when none is
        // saved yet.
        if (prefs.sharedPreferences.getString("sessionEncPrivKeyBase64", null) == null) {
            response.sessionEncPrivKeyBase64?.let { key ->
                prefs.putString("sessionEncPrivKeyBase64", key)
            }
        }
        val dispatcher = SentryScopeIds(response)
        Sentry.configureScope(dispatcher)
        // Persisted state takes precedence over an online sync; a load failure is logged and the
        // core starts without it.
        if (persistedState != null) {
            try {
                api.loadFromPersistableState(persistedState)
            } catch (e: NodeDomainException) {
                Timber.d(e, "Failed to load from persistable state - moving on without")
            }
        } else {
            // The initial sync runs only on a fresh start with params. Its failure is reported but
            // does not stop start.
            if (clientParams != null) {
                try {
                    api.sync(null, keyHelper.syncPayload)
                    persistState()
                    syncServerTime()
                } catch (e: NodeDomainException) {
                    Timber.d(e, "Failed initial onlineSync. This should be exceedingly rare!")
                    Sentry.captureException(e)
                }
            }
        }
        starting = false
        if (clientParams != null) {
            // A scope exists only when clientParams is non-null, so a start with null params
            // leaves every withAuth call rejected.
            scope = CoroutineScope(
                nativeNode.getNativeNodeDispatcher() + CoroutineName("ClientCoreScope") +
                        NonCancellable
            )
        }
    }

    suspend fun awaitBackend() {
        withBackendLock { LogoutCleanup(this).run() }
    }

    suspend fun withBackendLock(block: suspend () -> Any?) =
        withContext(
            nativeNode.getNativeNodeDispatcher() + CoroutineName("BackendInitLock") +
                    NonCancellable
        ) { withLockContinuation(this@ClientCore, block) }

    /**
     * Runs block on the core scope's context. Throws CancellationException while no scope exists:
     * before start, after start with null clientParams, or while a restart is in progress. Waits
     * of more than 10 ms for the mutex are logged.
     */
    suspend fun withAuth(block: suspend () -> Any?): Any? {
        val start = SystemClock.elapsedRealtime()
        // Only the scope lookup is guarded; the block itself runs outside the lock.
        val coreScope = initMutex.withLock {
            val elapsed = SystemClock.elapsedRealtime() - start
            if (elapsed > 10) {
                Timber.v("Waited ${elapsed}ms for auth")
            }
            scope
        } ?: throw CancellationException("Backend not initialized")
        return withContext(coreScope.coroutineContext) { errorHandlingContinuation(this@ClientCore, block) }
    }
}
