package app.zenvirex.android

import app.zenvirex.serialization.Base64ByteArraySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Background upkeep; carries the cached auth seed when there is one. No result.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.onlinePerformMaintenance.OnlinePerformMaintenance")
data class OnlinePerformMaintenance(
    @Serializable(with = Base64ByteArraySerializer::class) val authSeedBase64: ByteArray?,
) : NodeRequest<Unit>("onlinePerformMaintenance")
