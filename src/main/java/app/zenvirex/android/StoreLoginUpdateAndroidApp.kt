/*
 * Describes the Android app attached to a login update, identified by appId, with an optional icon
 * given as a data URI string.
 */
package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.zenvirex.serialization.Base64ByteArraySerializer as ByteArrayBase64Serializer

@Serializable
@SerialName("app.zenvirex.android.NodeMethods.ingestLoginUpdate.StoreLoginUpdateAndroidApp")
data class StoreLoginUpdateAndroidApp(
    val appId: String,
    val displayName: String,
    @Serializable(with = ByteArrayBase64Serializer::class)
    val signature: ByteArray,
    val iconDataUri: String?,
)
