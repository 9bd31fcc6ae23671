/*
 * Regenerates the online backup by registering a fresh random 32-byte key, together with the
 * stored key, through the API. The fresh key is then encrypted under a new random local id and
 * passed with both ids to the callback, and Android backup is signalled after that.
 */
package app.zenvirex.core

import android.app.backup.BackupManager
import account.AccountState2
import java.security.SecureRandom
import java.util.UUID
import kotlin.coroutines.Continuation

internal suspend fun backupKeyJob(core: ClientCore, callback: AccountState2) {
    val key = core.keyHelper.loadKey()

    val experimentalKey = ByteArray(32).also { SecureRandom().nextBytes(it) }

    val backupAuthenticatorId =
        core.api.onlineBackupRegenerate(
            key,
            experimentalKey,
        )

    val localAuthenticatorId = UUID.randomUUID().toString()

    // Encrypts under the local id created just above, which is the same id that is passed to
    // saveBackup.
    val experimentalKeyEncrypted = core.cryptoState.encrypt(experimentalKey, localAuthenticatorId)

    callback.saveBackup(backupAuthenticatorId, localAuthenticatorId, experimentalKeyEncrypted)

    BackupManager.dataChanged("app.zenvirex")
}

/** Class form of [backupKeyJob], run as a withAuth block (`withAuth(BackupKeyJob(core, callback, null))`). */
internal class BackupKeyJob(
    private val core: ClientCore,
    private val callback: AccountState2,
    completion: Continuation<Any?>? = null,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = backupKeyJob(core, callback)
}
