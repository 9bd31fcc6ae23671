/*
 * Runs a suspending block and turns known failures into a screen launch followed by
 * CancellationException, so the calling coroutine ends as cancelled rather than failed. A lost
 * keystore opens KeystoreLostActivity in a fresh task unless it is already showing. A
 * NodeDomainException with the MiviTia or InvalidCredentials code opens its own screen. Every
 * other exception is rethrown unchanged, and the class form lets the same logic run as a
 * withContext block.
 */
package app.zenvirex.core

import android.content.Intent
import app.zenvirex.android.activities.mivitia.MiviTiaActivity
import app.zenvirex.android.activities.keystorelost.KeystoreLostActivity
import app.zenvirex.android.activities.transfernote.TransferNoteActivity
import keystore.KeystoreLostException
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun errorHandlingContinuation(repository: ClientCore, block: suspend () -> Any?): Any? {
    try {
         return block()
    } catch (e2: Exception) {
         val context = repository.context
        if (e2 is KeystoreLostException) {
            if (!KeystoreLostActivity.isActive) {
                val activityIntent = Intent(context, KeystoreLostActivity::class.java)
                // NEW_TASK allows the start from a context that may not be an activity, and
                // CLEAR_TASK drops the existing back stack.
                activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context.startActivity(activityIntent)
            }
            throw CancellationException()
        }
        if (e2 !is NodeDomainException) {
            throw e2
        }
        when (e2.code) {
            AuthenticatorResult.MiviTia.code -> {
                MiviTiaActivity.launch(context)
                throw CancellationException()
            }
            AuthenticatorResult.InvalidCredentials.code -> {
                // The starting flag lets only the first credential failure open the screen while
                // the flag stays set.
                if (!repository.starting) {
                    repository.starting = true
                    TransferNoteActivity.launch(context)
                }
                throw CancellationException()
            }

            else -> throw e2

        }
    }
}

/** Class form of [errorHandlingContinuation], run as a withContext block (`withContext(context, ErrorHandlingContinuation(core, block))`). */
internal class ErrorHandlingContinuation(
    private val repository: ClientCore,
    private val block: suspend () -> Any?,
    completion: Continuation<Any?>? = null,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = errorHandlingContinuation(repository, block)
}
