/*
 * AES-GCM helper over the Android key store. encrypt looks up the key under the id and creates a
 * 256-bit key when none exists, so the first encrypt for an id fixes that key. decrypt only reads
 * an existing key and fails for an unknown id. After deleteKey, earlier cipher texts for that id
 * can no longer be decrypted. Each failure surfaces as a KeyStoreCipherException with the cause
 * attached.
 */
package app.startup

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import crypto.KeyStoreCipherException
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Encrypts small secrets with an AES key of the Android key store, one key per id. The result is
 * Base64 (no wrap) of the 12-byte IV followed by the AES-GCM cipher text.
 */
class KeyStoreCipher {
    /**
     * A new KeyStore object is loaded on each call; load(null) is required before entries of
     * AndroidKeyStore can be read.
     */
    private fun keyStore(): KeyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }

    private fun createKey(id: String): SecretKey {
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        // The key is limited to GCM with no padding, which matches the AES/GCM/NoPadding
        // transformation used by both encrypt and decrypt.
        generator.init(
            KeyGenParameterSpec.Builder(id, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build()
        )
        return generator.generateKey()
    }

    fun encrypt(data: ByteArray, id: String): String {
        try {
            val key = (keyStore().getKey(id, null) as SecretKey?) ?: createKey(id)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // No IV is supplied, so the cipher generates a fresh 12-byte IV and cipher.iv reads it
            // back. Encrypting the same data twice therefore gives different output.
            cipher.init(Cipher.ENCRYPT_MODE, key)
            // Example: 5 data bytes give a 12-byte IV, 5 cipher bytes and a 16-byte tag, 33 bytes
            // in all, which encode to 44 Base64 characters.
            return Base64.encodeToString(cipher.iv + cipher.doFinal(data), Base64.NO_WRAP)
        } catch (e: Exception) {
            throw KeyStoreCipherException("Encryption failed", e)
        }
    }

    fun decrypt(id: String, encrypted: String): ByteArray {
        val key = try {
            keyStore().getKey(id, null) as SecretKey?
        } catch (e: Exception) {
            throw KeyStoreCipherException("Key store not readable", e)
        } ?: throw KeyStoreCipherException("No key $id in the key store", NullPointerException(id))
        try {
            val data = Base64.decode(encrypted, Base64.NO_WRAP)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // The first 12 bytes are the IV, with a 128-bit tag. Input shorter than 12 bytes, or a
            // changed tag, throws and is wrapped as "Decryption failed".
            cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, data, 0, 12))
            return cipher.doFinal(data, 12, data.size - 12)
        } catch (e: Exception) {
            throw KeyStoreCipherException("Decryption failed", e)
        }
    }

    fun deleteKey(id: String) {
        try {
            keyStore().deleteEntry(id)
        } catch (e: Exception) {
            throw KeyStoreCipherException("Key not deleted", e)
        }
    }
}
