/*
 * Restores an uninitialized account from backup. It decrypts the stored backup seed key and
 * creates a fresh random 32-byte seed. It sends both to the backup login endpoint, stores the seed
 * with the returned payload, and then marks onboarding done.
 */
package app.zenvirex.core

import account.AccountState2
import onboarding.OnboardingState
import java.security.SecureRandom

// ClientCore.onlineSetupFromBackup
internal suspend fun restoreFromBackupContinuation(repository: ClientCore, prefs: AccountState2) {
    // Running this on an initialized account would overwrite its stored key.
    if (repository.prefs.isInitialized()) {
        throw IllegalStateException("Cannot onlineSetupFromBackup() when account is already initialized!")
    }

    // If any of the three backup values is missing, the call stops before any network request.
    val authenticatorId = prefs.sharedPrefs.getString("authenticatorId", null) ?: throw IllegalStateException()
    val encryptedBackupSeedKeyStoreId = prefs.sharedPrefs.getString("encryptedBackupSeedKeyStoreId", null) ?: throw IllegalStateException()
    val encryptedBackupSeed = prefs.sharedPrefs.getString("encryptedBackupSeed", null) ?: throw IllegalStateException()

    val backupSeedKey = repository.cryptoState.decrypt(encryptedBackupSeedKeyStoreId, encryptedBackupSeed);

    val seed = ByteArray(32)
    SecureRandom().nextBytes(seed)

    val backupPayload = repository.api.onlineBackupLogin(authenticatorId, backupSeedKey ,seed)

    repository.keyHelper.storeKey(seed, backupPayload)
    repository.prefs.setState(OnboardingState.DONE);
}
