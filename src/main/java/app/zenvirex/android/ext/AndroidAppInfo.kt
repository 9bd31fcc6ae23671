package app.zenvirex.android.ext

import common.app.core.BytesSerializer
import kotlinx.serialization.Serializable

/**
 * Data class equality compares the signature array by reference, not content.
 */
@Serializable
data class AndroidAppInfo(
    val appId: String,
    val displayName: String,
    @Serializable(with = BytesSerializer::class)
    val signature: ByteArray,
    val iconDataUri: String?
)
