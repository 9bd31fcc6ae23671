package pairing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.zenvirex.core.ClientCore
import app.zenvirex.core.createSession
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResolveSessionJob (private val mViewModel: ChannelViewModel, completion: Continuation<Any?>? = null) :
    suspend (CoroutineScope) -> Pair<ClientCore, String> {

    /** Class form, run as an async block (Java: `new ResolveSessionJob(viewModel, null)`). */
    override suspend fun invoke(scope: CoroutineScope) = run()


    /**
     * If the database fails to open, this throws CancellationException, so the coroutine is
     * cancelled instead of failing.
     */
    suspend fun run(): Pair<ClientCore, String> {
        // open database
        val client = withContext(Dispatchers.Default) { OpenDatabaseJob(mViewModel).run() }
            ?: throw CancellationException()

        // take the expected pin if it is known, else resolve it from the channel
        val sessionId = mViewModel.sas ?:
            client.createSession(mViewModel.channelId).sas

        // The second value is the expected pin if one was set, otherwise the pin resolved from the
        // channel.
        return Pair(client, sessionId)
    }
}
