package app.wrapper

import app.startup.KeyStoreCipher
import crypto.KeyStoreCipherException
import keystore.KeystoreLostException
import onboarding.OnboardingPrefs
import java.util.UUID

/**
 * Keeps the device's auth seed (the secret the client core checks on every authorised call),
 * encrypted with a key store key, beside the client core parameters it belongs to. The seed is
 * cached in memory once read.
 */
class KeyHelper(private val prefs: OnboardingPrefs, private val cipher: KeyStoreCipher) {
    @Volatile
    private var cached: ByteArray? = null

    /** Stores a new seed with the parameters from register, backup or recovery login. */
    fun storeKey(seed: ByteArray, clientCoreParametersJson: String) {
        synchronized(this) {
            val oldId = prefs.sharedPreferences.getString("authSeedKeyStoreId", null)
            val id = UUID.randomUUID().toString()
            val encrypted = cipher.encrypt(seed, id)
            prefs.sharedPreferences.edit()
                .putString("authSeedKeyStoreId", id)
                .putString("encryptedAuthSeed", encrypted)
                .putString("clientCoreParameters", clientCoreParametersJson)
                .commit()
            cached = seed.copyOf()
            if (oldId != null) {
                try {
                    cipher.deleteKey(oldId)
                } catch (e: KeyStoreCipherException) {
                }
            }
        }
    }

    fun store(seed: ByteArray, clientCoreParametersJson: String) = storeKey(seed, clientCoreParametersJson)

    /** The seed; KeystoreLostException when the key store lost its key. */
    fun loadKey(): ByteArray {
        cached?.let { return it }
        synchronized(this) {
            cached?.let { return it }
            val id = prefs.sharedPreferences.getString("authSeedKeyStoreId", null)
            val encrypted = prefs.sharedPreferences.getString("encryptedAuthSeed", null)
            if (id == null || encrypted == null) throw IllegalStateException("No auth seed stored")
            val seed = try {
                cipher.decrypt(id, encrypted)
            } catch (e: KeyStoreCipherException) {
                throw KeystoreLostException(e)
            }
            cached = seed
            return seed
        }
    }

    fun loadSecret(): ByteArray = loadKey()

    fun getSecret(): ByteArray = loadKey()

    /** The seed sent with onlineSync. */
    val syncPayload: ByteArray
        get() = loadKey()

    /** The seed when it is already in memory, without touching the key store. */
    fun exportCachedBytes(): ByteArray? = cached

    /** Forgets the seed and removes its key store key (the prefs are cleared by the caller). */
    fun delete() {
        synchronized(this) {
            cached = null
            val id = prefs.sharedPreferences.getString("authSeedKeyStoreId", null) ?: return
            try {
                cipher.deleteKey(id)
            } catch (e: KeyStoreCipherException) {
            }
        }
    }
}
