package pairing

import app.core.SendPairingCodeJob

class SendPairingJob(private val mViewModel: ScanViewModel, private val code: ByteArray) {

    /**
     * Sends the scanned code with the view model's pending flag.
     */
    suspend fun run() {
        val database = mViewModel.database
        database.execute(SendPairingCodeJob(database, code, mViewModel.pending))
    }
}
