package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The backup code, or null when there is none.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.getBackupCode.GetBackupCodeResponse")
data class GetBackupCodeResponse(
    val backupCode: String?,
)
