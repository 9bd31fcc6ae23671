/*
 * A NodeRequest for the method "ingestLoginUpdate" whose result type is Unit, carrying a password,
 * an optional username, login IDs and optional website or Android app details.
 */
package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.zenvirex.serialization.Base64ByteArraySerializer as ByteArrayBase64Serializer

@Serializable
@SerialName("app.zenvirex.android.NodeMethods.ingestLoginUpdate.IngestLoginUpdate")
data class IngestLoginUpdate(
    @Serializable(with = ByteArrayBase64Serializer::class)
    val authSeedBase64: ByteArray,

    val loginIds: List<String>,
    val username: String?,

    val password: String,
    val website: StoreLoginUpdateWebsite?,
    val androidApp: StoreLoginUpdateAndroidApp?
) : NodeRequest<Unit>(
    "ingestLoginUpdate"
)
