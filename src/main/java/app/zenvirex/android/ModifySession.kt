package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Updates a session's [description].
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.modifySession.ModifySession")
internal data class ModifySession(
	val sessionId: String,
	val description: String?,
) : NodeRequest<Unit>("modifySession")
