package app.zenvirex.android

import app.proto.model.UserConfirmationResultType
import app.zenvirex.core.UserConfirmationResultTypeKSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Accepts or rejects a user confirmation; the result goes out as its int value. No result.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.onlineUserConfirmationSendResult.OnlineUserConfirmationSendResultRequest")
data class OnlineUserConfirmationSendResultRequest(
    val userConfirmationId: String,
    @Serializable(with = UserConfirmationResultTypeKSerializer::class) val result: UserConfirmationResultType,
) : NodeRequest<Unit>("onlineUserConfirmationSendResult")
