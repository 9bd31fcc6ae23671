package pairing

import app.core.LoginConfirmJob
import app.core.LoginWaitJob

class FinishLoginJob(private val mViewModel: ChannelViewModel) {

    suspend fun run() {
        // Suspends until the client and pin are resolved. Only the client is used here.
        val (client) = mViewModel.clientAndPin.await()

        client.execute(LoginConfirmJob(client))

        // If the confirm step throws, neither success state is set.
        mViewModel.state.setValue(LoginState.SUCCESS_WAIT)

        client.execute(LoginWaitJob(client))

        mViewModel.state.setValue(LoginState.SUCCESS_OK)
    }
}
