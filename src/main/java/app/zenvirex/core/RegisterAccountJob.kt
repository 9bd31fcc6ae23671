/*
 * Registers a new account, refusing to proceed if one is already initialized. Two random 32-byte
 * keys are sent with the user details to the API. From the response, a backup entry is saved
 * through the callback, with key1 encrypted under a new local id, and Android backup is signalled.
 * Finally key2 is stored with the returned parameters and the onboarding state is reset.
 */
package app.zenvirex.core

import android.app.backup.BackupManager
import app.zenvirex.android.OnlineRegisterResponse
import account.AccountState2
import onboarding.OnboardingState
import java.security.SecureRandom
import java.util.UUID
import kotlin.coroutines.Continuation

internal suspend fun registerAccountJob(
    core: ClientCore,
    username: String,
    password: String?,
    deviceName: String?,
    locale: String?,
    callback: AccountState2,
) {
    // The check runs before any key is generated or any call is made, so a repeat call throws with
    // no side effects.
    if (core.prefs.isAccountInitialized()) {
        throw IllegalStateException("Cannot register() when account is already initialized!")
    }

    val key1 = ByteArray(32).also { SecureRandom().nextBytes(it) }
    val key2 = ByteArray(32).also { SecureRandom().nextBytes(it) }

    val onlineRegisterResponse: OnlineRegisterResponse = core.api.register(
        username,
        key2,
        key1,
        password,
        deviceName,
        locale
    )

    val localAuthenticatorId = UUID.randomUUID().toString()

    val experimentalKeyEncrypted = core.cryptoState.encrypt(key1, localAuthenticatorId)

    callback.saveBackup(
        onlineRegisterResponse.backupAuthenticatorId,
        localAuthenticatorId,
        experimentalKeyEncrypted
    )

    BackupManager.dataChanged("app.zenvirex")

    // Storing the key comes last, so if any earlier step throws, no key is stored and the account
    // stays uninitialized.
    core.keyHelper.storeKey(key2, onlineRegisterResponse.clientCoreParametersJson)
    core.prefs.setOnboardingState(OnboardingState.NONE)
}

/** Class form of [registerAccountJob], run as a withAuth/withBackendLock block. */
internal class RegisterAccountJob(
    private val core: ClientCore,
    private val username: String,
    private val password: String?,
    private val deviceName: String?,
    private val locale: String?,
    private val callback: AccountState2,
    completion: Continuation<Any?>? = null,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = registerAccountJob(core, username, password, deviceName, locale, callback)
}
