package app.zenvirex.core

import app.proto.model.UserConfirmationResultType

/**
 * Sends the result of an online user confirmation.
 */
class SendAuthRequest(
    private val repository: ClientCore,
    private val authRequestJson: String,
    private val account: UserConfirmationResultType,
) {
    suspend fun run() {
        // authRequestJson is passed through unchanged along with the confirmation result type.
        repository.api.sendOnlineUserConfirmationResult(authRequestJson, account)
    }
}
