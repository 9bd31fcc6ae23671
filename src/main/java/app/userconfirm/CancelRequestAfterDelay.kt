/*
 * Cancels the message flow, rejects the current confirmation, waits briefly, and then moves the
 * view model to FINISH_CANCEL.
 */
package app.userconfirm

import app.zenvirex.core.ErrorCode
import app.zenvirex.core.NodeDomainException
import app.proto.model.UserConfirmationResultType
import kotlinx.coroutines.delay

class CancelRequestAfterDelay(private val viewModel: UserConfirmViewModel) {

    suspend operator fun invoke() {
        // When a timeout job is already set, nothing is sent and the state is left unchanged.
        if (viewModel.timeoutJob != null) return

        viewModel.messageFlow.cancel(null)
        val core = viewModel.core.await()

        try {
            core.sendMessage(
                viewModel.confirmationId.value as String,
                UserConfirmationResultType.USER_CONFIRMATION_RESULT_TYPE_REJECTED
            )
        } catch (e: NodeDomainException) {
            // A confirmation that is already gone is not an error here
            if (e.code != ErrorCode.UserConfirmationNotFound.code) throw e
        }

        // The pause follows the send, so FINISH_CANCEL is set only after the reject call returns
        // or the confirmation was not found.
        delay(250L)

        viewModel.state.j(UserConfirmState.FINISH_CANCEL)
    }
}
