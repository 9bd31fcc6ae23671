package app.zenvirex.android

import android.content.Context
import androidx.core.content.edit
import app.zenvirex.core.AppSingletonProvider
import app.zenvirex.core.ClientCore
import app.zenvirex.core.JsonConfig
import app.zenvirex.core.LoginVaultViewModel
import app.startup.KeyStoreCipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import prefs.PrefsFactory
import q2.MultiCaseLambda
import timber.log.Timber
import java.util.UUID

class AuthRepository(@JvmField val prefs: PrefsFactory) {

    private var backendService: ClientCore? = null

    private val cipher = KeyStoreCipher()

    private val lock = Object()

    companion object : AppSingletonProvider() {
        @JvmField
        var instance: AuthRepository? = null

        // The first caller's context builds the shared instance; contexts passed later are
        // ignored.
        operator fun invoke(context: Context): AuthRepository {
            return instance ?: run {
                instance = AuthRepository(PrefsFactory(context))
                instance!!
            }
        }
    }

    /**
     * Holds our vault state
     */
    @JvmField
    val stateHolder = LoginVaultViewModel(this)

    /**
     * A post-init function for setting the backend service
     */
    fun attach(backendService: ClientCore) {
            // Dependency was already set up
            if (this.backendService != null) {
                return
            }

            // Only the first backend is kept until clearVault sets it back to null.
            this.backendService = backendService
            // Each accountState emission calls getLogins, which fills stateHolder from prefs when
            // it holds no value.
            stateHolder.addSource(backendService.accountState) { _ -> getLogins() }
            // Each change of the core's vault refreshes the cache (MultiCaseLambda case 12), while this backend is kept.
            GlobalScope.launch {
                backendService.vaultRepoChanges.values.takeWhile { this@AuthRepository.backendService === backendService }
                    .collect { MultiCaseLambda(this@AuthRepository, 12).invoke(it) }
            }
    }

    /** Refreshes the vault cache (MultiCaseLambda case 12, on each change of the core's vault). */
    suspend fun accountCheckJob() = app.zenvirex.core.accountCheckJob(this)

    /**
     * Access the current vault logins
     */
    fun getLogins(): List<LoginModel> {
        // The in-memory state wins. Prefs are parsed only when it is null, and the result is
        // cached so later calls skip parsing. Missing or JSON null data gives an empty list.
        val currentState = stateHolder.valueWithoutObserver
        if (currentState != null) {
            // Use memory stored value
            return currentState.logins
        } else {
            // Use preferences
            val rawLoginsJson = prefs.prefs.getString("rawLogins", null)
            if (rawLoginsJson != null) {
                val previousState =
                    JsonConfig.json.decodeFromString<LoginVaultState?>(rawLoginsJson)
                if (previousState != null) {
                    stateHolder.value = previousState
                    return previousState.logins
                }
            }
        }

        return listOf()
    }

    suspend fun clearVault() {
        val storeId = this.prefs.prefs.getString("encryptedLoginVaultSecretsStoreId", null)
        if (storeId != null) {
            // The key is deleted before prefs are cleared, because its store id exists only in
            // prefs.
            cipher.deleteKey(storeId)
        }
        this.prefs.prefs.edit().clear().commit()
        // Detaching before dropping backendService stops later account changes from refilling the
        // vault state.
        this.backendService?.accountState?.let { source ->
            withContext(Dispatchers.Main) {
                stateHolder.removeSource(source)
            }
        }
        // Callers clear the vault off the main thread too (the transfer note's reset runs in GlobalScope).
        stateHolder.postValue(null)
        this.backendService = null
    }

    /**
     * Update the cached vault logins
     */
    suspend fun updateCache() {
        // If backend is not initialized, we cannot synchronize
        if (backendService == null) {
            Timber.d("BackendService not available - aborting update")
            return
        }
        val backend = backendService!!

        val storedCacheKey = prefs.prefs.getString("cacheKey", null)
        val rawLogins = backend.fetchLogins(storedCacheKey)
        // fetchLogins returns JSON null when the stored cacheKey is still current.
        val logins = JsonConfig.json.decodeFromString<LoginVaultState?>(rawLogins)

        if (logins == null) {
            Timber.d("Cached data up to date, skipping update")
            return
        }

        // A changed secrets cache key means that login credentials also changed - so we need to fetch them again
        if (logins.secretsCacheKey != prefs.prefs.getString(
                "secretsCacheKey",
                null
            )
        ) {
            val secretsData = backend.fetchSecrets()
            val secrets = JsonConfig.json.decodeFromString(VaultSecretsState.serializer.INSTANCE, secretsData) as VaultSecretsState

            val encryptKeys = secrets.loginVaultSecretsBase64 as Map<String, String>

            synchronized(lock) {
                val oldId =
                    prefs.prefs.getString("encryptedLoginVaultSecretsStoreId", null)
                // A new key id per rotation. The new secrets are saved before the old key is
                // deleted, and the lock keeps this read, save and delete as one step across
                // threads.
                val id = UUID.randomUUID().toString()
                val data = cipher.encrypt(secretsData.toByteArray(), id)
                prefs.save(id, data, encryptKeys)
                if (oldId != null) {
                    cipher.deleteKey(oldId)
                }
            }
        }

        this.stateHolder.postValue(logins)

        // cacheKey is written last, so a failed secrets fetch leaves the old key and the update is
        // retried next time.
        prefs.prefs.edit {
            putString("rawLogins", rawLogins)
            putString("cacheKey", logins.cacheKey)
        }
    }
}
