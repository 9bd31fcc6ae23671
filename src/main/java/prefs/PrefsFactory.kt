package prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The vault cache store of AuthRepository: raw logins, cache keys and the login vault secrets,
 * encrypted with a key store key (`encryptedLoginVaultSecretsStoreId`).
 */
class PrefsFactory(context: Context) {
    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences("login_vault_cache", Context.MODE_PRIVATE)

    /** The same store; AuthRepository names it prefs. */
    val prefs: SharedPreferences get() = preferences

    companion object {
        @JvmStatic
        fun get(context: Context): PrefsFactory = PrefsFactory(context.applicationContext)
    }

    /** Saves the encrypted secrets under their key store id, and the ids of the vaults they open. */
    fun save(storeId: String, encryptedSecrets: String, vaultSecrets: Map<String, String>) {
        prefs.edit()
            .putString("encryptedLoginVaultSecretsStoreId", storeId)
            .putString("encryptedLoginVaultSecrets", encryptedSecrets)
            .putStringSet("loginVaultIds", vaultSecrets.keys.toSet())
            .commit()
    }
}
