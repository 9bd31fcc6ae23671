package credentials

import android.content.Context
import app.startup.KeyStoreCipher
import app.zenvirex.android.AuthRepository
import app.zenvirex.android.LoginModel
import app.zenvirex.android.VaultSecretsState
import app.zenvirex.core.JsonConfig
import kotlinx.serialization.decodeFromString
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The credentials of vault logins, read from AuthRepository's vault cache: the vault secrets are
 * kept encrypted with a key store key (AuthRepository.updateCache), and each login's password is
 * AES-GCM encrypted (12-byte IV first) with its vault's secret.
 */
object LoginSecrets {

    /** The login's username and password; null when its vault secret is not cached. */
    @JvmStatic
    fun loadLoginDetails(repository: AuthRepository, login: LoginModel): LoginDetails? {
        val prefs = repository.prefs.prefs
        val storeId = prefs.getString("encryptedLoginVaultSecretsStoreId", null) ?: return null
        val encrypted = prefs.getString("encryptedLoginVaultSecrets", null) ?: return null
        val secretsJson = String(KeyStoreCipher().decrypt(storeId, encrypted))
        val secrets = JsonConfig.json.decodeFromString(VaultSecretsState.serializer.INSTANCE as kotlinx.serialization.KSerializer<VaultSecretsState>, secretsJson)
        val vaultKey = secrets.loginVaultSecretsBase64[login.vaultId] as? String ?: return null
        val password = decrypt(vaultKey, login.password.encrypted)
        return LoginDetails(login.username, password, null, null)
    }

    private fun decrypt(vaultKeyBase64: String, encrypted: String): String {
        val data = Base64.getDecoder().decode(encrypted)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(Base64.getDecoder().decode(vaultKeyBase64), "AES"), GCMParameterSpec(128, data, 0, 12))
        return String(cipher.doFinal(data, 12, data.size - 12))
    }

    /** Remembers the login last filled by autofill. */
    @JvmStatic
    fun saveLastLogin(context: Context, login: LoginModel) {
        context.getSharedPreferences("autofill", Context.MODE_PRIVATE).edit()
            .putString("lastLoginId", login.loginId)
            .putString("lastVaultId", login.vaultId)
            .apply()
    }

    /** Remembers the session the last filled login was chosen for. */
    @JvmStatic
    fun saveSessionId(context: Context, sessionId: String) {
        context.getSharedPreferences("autofill", Context.MODE_PRIVATE).edit()
            .putString("lastSessionId", sessionId)
            .apply()
    }
}
