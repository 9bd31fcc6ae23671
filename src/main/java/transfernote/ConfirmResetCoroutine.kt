package transfernote

import app.zenvirex.android.activities.transfernote.TransferNoteActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun confirmReset(activity: TransferNoteActivity) {
    // The pairing state is loaded on Dispatchers.Default, off the calling thread.
    val pairingState = withContext(Dispatchers.Default) {
        TransferNoteLauncher.loadPairingState(activity)
    }
    // Only an onboarded pairing triggers a reset; otherwise nothing happens.
    if (pairingState.isInitialized()) {
        // The reset outlives this screen, so it runs in the global scope
        GlobalScope.launch {
            resetAppData(activity)
        }
    }
}

/** Class form of [confirmReset], run as a launch block (Java: `new ConfirmResetCoroutine(activity, null)`). */
class ConfirmResetCoroutine(
    private val activity: TransferNoteActivity,
    completion: Continuation<Any?>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = confirmReset(activity)
}
