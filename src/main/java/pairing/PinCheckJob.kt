/*
 * Suspends until connectJob completes, then compares the typed pin with the job's second element.
 * A match starts pollJob. A mismatch shows PIN_INCORRECT, then resets the state to START and
 * empties the pin.
 */
package pairing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import timber.log.Timber

class PinCheckJob(private val mViewModel: ChannelViewModel, private val mPin: String, completion: Continuation<Any?>? = null) :
    suspend (CoroutineScope) -> Unit {

    /** Class form, run as a launch block (Java: `new PinCheckJob(viewModel, pin, null)`). */
    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        val pin = (mViewModel.connectJob.await() as Pair<*, *>).second
        Timber.d("pin entered")
        if (mPin == pin) {
            mViewModel.pollJob.start()
        } else {
            // clear pin code field
            mViewModel.state.setValue(PairingState.PIN_INCORRECT)
            // Keeps PIN_INCORRECT visible for 700 ms before the reset.
            delay(700)
            mViewModel.state.setValue(PairingState.START)
            mViewModel.pin.setValue("")
        }
    }
}
