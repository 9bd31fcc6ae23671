/*
 * Calls rejectLogin for the view model's channel through the client's withAuth wrapper, and can
 * run directly as a launch block.
 */
package pairing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.zenvirex.core.ClientCore
import app.zenvirex.core.NodeDomainException
import timber.log.Timber

class CleanupLoginJob (private val mViewModel: ChannelViewModel, completion: Continuation<Any?>? = null) :
    suspend (CoroutineScope) -> Unit {

    /** Class form, run as a launch block (Java: `new CleanupLoginJob(viewModel, null)`). */
    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        try {
            val client = ClientCore.getInstance(mViewModel.getApplication())
            // Only NodeDomainException is caught and logged. Any other exception from getInstance
            // or rejectLogin reaches the launching scope.
            client.withAuth { client.api.rejectLogin(mViewModel.channelId) }
        } catch (ex: NodeDomainException) {
            Timber.d(ex, "Ignoring exception while cleaning up login channel")
        }
    }
}
