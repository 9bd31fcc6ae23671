/*
 * Waits for the core, then sends an accepted result for the view model's current confirmation id,
 * which must be a String.
 */
package app.userconfirm

import app.proto.model.UserConfirmationResultType

class AcceptRequest(private val viewModel: UserConfirmViewModel) {
    suspend operator fun invoke() {
        val core = viewModel.core.await()
        core.sendMessage(
            viewModel.confirmationId.value as String,
            UserConfirmationResultType.USER_CONFIRMATION_RESULT_TYPE_ACCEPTED
        )
    }
}
