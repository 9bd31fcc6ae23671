package app.zenvirex.core

import app.zenvirex.android.NativeNode
import io.sentry.Sentry
import timber.log.Timber
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a native call under a unique call id; logs the request and a cancellation before rethrowing it.
 */
class NativeCallWrapper(
    private val callSite: String,
    private val node: NativeNode,
    private val parameters: String,
) : suspend (CoroutineScope) -> Any? {
    // NativeNode.sendMessage builds it the way Java builds a suspend lambda, with a trailing continuation.
    constructor(callSite: String, node: NativeNode, parameters: String, continuation: Continuation<*>?) : this(callSite, node, parameters)

    override suspend fun invoke(scope: CoroutineScope): Any? = run()

    suspend fun run(): Any? {
        // The id joins callSite, the node counter and a random UUID, as in "login-3-<uuid>"; the
        // counter increments on every call.
        val currentId = "$callSite-${node.counter.getAndIncrement()}-${UUID.randomUUID()}"
        val hub = Sentry.getCurrentHub()
        hub.addBreadcrumb(currentId)

        // Parameters of 300 characters or more are logged on their own line, apart from the id.
        if (parameters.length < 300) {
            Timber.d("> $currentId, $parameters")
        } else {
            Timber.d(parameters)
            Timber.d("> $currentId")
        }

        try {
            val response = nativeCall { node.call(currentId, parameters) }
            return response
        } catch (e: CancellationException) {
            Timber.d("<# $currentId, cancelled")
            throw e
        }
    }
}
