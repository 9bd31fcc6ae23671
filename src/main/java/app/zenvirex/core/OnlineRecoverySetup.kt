/*
 * Performs a one-time account setup from a recovery code: it fetches recovery parameters, derives
 * a key from the code, and finishes the recovery login with two fresh random 32-byte secrets. It
 * then saves the encrypted intermediate secret to account state, stores the secret key with the
 * returned client core parameters and marks onboarding done. It runs only when prefs report no
 * initialization and otherwise throws.
 */
package app.zenvirex.core

import android.app.backup.BackupManager
import account.AccountState2
import onboarding.OnboardingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.security.SecureRandom
import java.util.UUID

/**
 * Sets up the account from a recovery code using the online recovery login.
 */
class OnlineRecoverySetup(
    private val repository: ClientCore,
    private val email: String,
    private val accountState: AccountState2,
    private val recoveryCode: String,
) {
    suspend fun run() {
        if (!repository.prefs.isInitialized()) {
            val secretId = UUID.randomUUID().toString()
            val secretKey = ByteArray(32)
            SecureRandom().nextBytes(secretKey)
            val secretIntermediate = ByteArray(32)
            SecureRandom().nextBytes(secretIntermediate)
            val recoveryParameters = repository.api.recoveryLoginInit(email).recoveryParameters
            // Key derivation runs on the IO dispatcher rather than the caller's context.
            val sync = withContext(Dispatchers.IO) {
                deriveRecoveryKey(recoveryCode, recoveryParameters)
            }
            val recoveryResponse = repository.api.recoveryLoginFinish(sync, secretKey, secretIntermediate)
            val location = recoveryResponse.clientCoreParametersJson
            // The intermediate secret is saved only in its encrypted form.
            val encrypted = repository.cryptoState.encrypt(secretIntermediate, secretId)
            val processedState = recoveryResponse.backupAuthenticatorId
            accountState.save(processedState, secretId, encrypted)
            BackupManager.dataChanged("app.zenvirex")
            repository.keyHelper.store(secretKey, location)
            repository.prefs.setState(OnboardingState.DONE)
            return
        }
        throw IllegalStateException("Cannot onlineSetupFromRecoveryCode() when account is already initialized!")
    }
}
