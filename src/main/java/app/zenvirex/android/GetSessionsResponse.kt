@file:UseSerializers(GetSessionsResponseSessionSerializer::class)

package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

/**
 * The serial name is the wire type name, so renaming the class leaves the format unchanged.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.getSessions.GetSessionsResponse")
data class GetSessionsResponse(
    val sessions: List<GetSessionsResponseSession>
)
