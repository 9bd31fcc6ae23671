/*
 * Waits for connectJob, then runs SyncKeyStore and LoginTimeoutWatcher in that order under
 * withAuth. State is set to SUCCESS_WAIT between the two steps and to SUCCESS_OK after both. If
 * either step throws, the later state is never set.
 */
package pairing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.zenvirex.core.LoginTimeoutWatcher
import app.zenvirex.core.SyncKeyStore
import app.zenvirex.core.ClientCore

class FinishLoginJob(private val mViewModel: ChannelViewModel, completion: Continuation<Any?>? = null) :
    suspend (CoroutineScope) -> Unit {

    /** Class form, run as a launch block (Java: `new FinishLoginJob(viewModel, null)`). */
    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        // Only the ClientCore is destructured. The second element is the expected pin, which
        // PinCheckJob reads.
        val (client) = mViewModel.connectJob.await() as Pair<ClientCore, String>

        client.withAuth { SyncKeyStore(client).run() }

        mViewModel.state.setValue(PairingState.SUCCESS_WAIT)

        client.withAuth { LoginTimeoutWatcher(client).run() }

        mViewModel.state.setValue(PairingState.SUCCESS_OK)
    }
}
