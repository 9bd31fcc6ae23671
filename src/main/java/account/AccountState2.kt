package account

import android.content.Context
import android.content.SharedPreferences

/**
 * The Android-backup store: the backup authenticator id and its seed, encrypted with a key
 * store key (`authenticatorId`, `encryptedBackupSeedKeyStoreId`, `encryptedBackupSeed`). It
 * outlives a logout, so a reinstalled or reset app can restore from it.
 */
class AccountState2(context: Context) {
    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences("account_backup", Context.MODE_PRIVATE)

    @JvmField
    val sharedPrefs: SharedPreferences = preferences

    companion object : AccountState2Companion()

    fun hasBackup(): Boolean =
        preferences.getString("authenticatorId", null) != null &&
            preferences.getString("encryptedBackupSeedKeyStoreId", null) != null &&
            preferences.getString("encryptedBackupSeed", null) != null

    fun isRestoreRequired(): Boolean = hasBackup()

    fun save(authenticatorId: String, keyStoreId: String, encryptedSeed: String) {
        preferences.edit()
            .putString("authenticatorId", authenticatorId)
            .putString("encryptedBackupSeedKeyStoreId", keyStoreId)
            .putString("encryptedBackupSeed", encryptedSeed)
            .commit()
    }

    fun saveBackup(authenticatorId: String, keyStoreId: String, encryptedSeed: String) =
        save(authenticatorId, keyStoreId, encryptedSeed)

    fun clear() {
        preferences.edit().clear().commit()
    }

    fun reset() = clear()
}
