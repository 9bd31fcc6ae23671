package pairing

import app.core.ChannelCleanupJob
import app.zenvirex.core.ClientCore
import app.zenvirex.core.NodeDomainException
import timber.log.Timber

class CleanupLoginJob (private val mViewModel: ChannelViewModel) {

    suspend fun run() {
        // NodeDomainException during channel cleanup is logged and ignored. Any other exception
        // still propagates to the caller.
        try {
            val client = ClientCore.instance(mViewModel.application())
            client.execute(ChannelCleanupJob(client, mViewModel.channelId))
        } catch (ex: NodeDomainException) {
            Timber.d(ex, "Ignoring exception while cleaning up login channel")
        }
    }
}
