/*
 * Cancels the message flow and shows PROGRESS. It then sends the accept through
 * Argon2Params.runWithTimeout and shows DONE for 1250 ms before FINISH_OK.
 */
package app.userconfirm

import app.wrapper.Argon2Params
import kotlinx.coroutines.delay

class RunProgressSequence(private val viewModel: UserConfirmViewModel) {

    suspend operator fun invoke() {
        viewModel.messageFlow.cancel(null)
        viewModel.state.j(UserConfirmState.PROGRESS)

        delay(250L)

        Argon2Params.runWithTimeout(500L) {
            AcceptRequest(viewModel)()
        }

        viewModel.state.j(UserConfirmState.DONE)

        delay(1250L)

        viewModel.state.j(UserConfirmState.FINISH_OK)
    }
}
