package app.zenvirex.android

import app.zenvirex.serialization.Base64ByteArraySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Asks for the displayable backup code of the account, proven by the auth seed.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.getBackupCode.GetBackupCodeRequest")
data class GetBackupCodeRequest(
    @Serializable(with = Base64ByteArraySerializer::class) val authSeedBase64: ByteArray,
) : NodeRequest<GetBackupCodeResponse>("getBackupCode")
