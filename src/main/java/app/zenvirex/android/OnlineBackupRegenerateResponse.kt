/*
 * Defines a serializable record holding one required string, authenticatorId.
 */
package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed SerialName keeps the serialized type name unchanged if the class is renamed.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.onlineBackupRegenerate.OnlineBackupRegenerateResponse")
data class OnlineBackupRegenerateResponse(
    val authenticatorId: String
)
