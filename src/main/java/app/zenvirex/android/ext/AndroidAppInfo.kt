/*
 * A serializable record of an Android app: its ID, display name, signature bytes (written through
 * Base64ByteArraySerializer) and an optional icon data URI.
 */
package app.zenvirex.android.ext

import app.zenvirex.serialization.Base64ByteArraySerializer as BytesSerializer
import kotlinx.serialization.Serializable

@Serializable
data class AndroidAppInfo(
    val appId: String,
    val displayName: String,
    @Serializable(with = BytesSerializer::class)
    val signature: ByteArray,
    val iconDataUri: String?
)
