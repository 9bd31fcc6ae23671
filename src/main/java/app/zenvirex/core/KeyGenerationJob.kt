/*
 * Creates a new recovery secret by generating a token and deriving a recovery key from it with
 * Argon2 over a fresh random 32-byte salt. The token, the stored key, the derived key and the
 * Argon2 settings are then registered with the API. The token is returned to the caller, and a
 * NodeException is logged and rethrown.
 */
package app.zenvirex.core

import app.zenvirex.account.AccountState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.security.SecureRandom

internal suspend fun keyGenerationJob(core: ClientCore): String {
    return try {
        val authToken = AccountState.generateToken()
        val key = core.keyHelper.loadKey()

        // Generate random salt
        val salt = ByteArray(32)
        SecureRandom().nextBytes(salt)

        val argon2parameters =
            Argon2RecoveryParameters(
                6,
                48 * 1024,
                2,
                salt,
            )

        // The key derivation runs off the calling thread
        val key2 =
            withContext(Dispatchers.IO) {
                deriveRecoveryKey(
                    authToken,
                    argon2parameters,
                )
            }

        // The settings are read back from the parameter object by name, so the API receives
        // exactly the values used for the derivation.
        core.api.regenerateRecovery(
            authToken,
            key,
            key2,
            argon2parameters.memoryCost,
            argon2parameters.parallelism,
            argon2parameters.iterations,
            argon2parameters.salt,
        )
        // The token is returned only after regenerateRecovery succeeds without throwing.
        authToken
    } catch (n: NodeException) {
        Timber.e(n)
        throw n
    }
}
