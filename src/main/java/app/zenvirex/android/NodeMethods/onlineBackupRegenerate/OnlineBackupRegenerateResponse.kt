package app.zenvirex.android.NodeMethods.onlineBackupRegenerate

import kotlinx.serialization.Serializable

@Serializable
data class OnlineBackupRegenerateResponse(
    val authenticatorId: String
)
