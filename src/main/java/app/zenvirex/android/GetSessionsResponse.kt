/*
 * Wraps the session list of a getSessions reply, with each element going through
 * GetSessionsResponseSessionSerializer.
 */
package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("app.zenvirex.android.NodeMethods.getSessions.GetSessionsResponse")
data class GetSessionsResponse(
    val sessions: List<@Serializable(with = GetSessionsResponseSessionSerializer::class) GetSessionsResponseSession>
)
