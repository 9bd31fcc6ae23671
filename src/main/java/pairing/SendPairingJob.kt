/*
 * Uploads the scanned bytes with the view model's pending flag inside the ClientCore's withAuth
 * block.
 */
package pairing

import app.zenvirex.core.upload

class SendPairingJob(private val mViewModel: ScanViewModel, private val code: ByteArray) {

    suspend fun run() {
        val database = mViewModel.database
        database.withAuth { database.upload(code, mViewModel.pending) }
    }
}
