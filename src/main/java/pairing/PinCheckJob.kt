package pairing

import kotlinx.coroutines.delay
import timber.log.Timber

class PinCheckJob(private val mViewModel: ChannelViewModel, private val mPin: String) {

    suspend fun run() {
        val pin = mViewModel.clientAndPin.await().second
        Timber.d("pin entered")
        // The login starts only when the entered pin matches exactly.
        if (mPin == pin) {
            mViewModel.loginJob.start()
        } else {
            // clear pin code field
            mViewModel.state.setValue(LoginState.PIN_INCORRECT)
            // PIN_INCORRECT stays visible for 700 ms before the state returns to START.
            delay(700)
            mViewModel.state.setValue(LoginState.START)
            mViewModel.pin.setValue("")
        }
    }
}
