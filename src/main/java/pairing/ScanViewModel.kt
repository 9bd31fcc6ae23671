/*
 * processCode dispatches a scan event and sets progress to PROGRESS. It then runs SendPairingJob
 * inside runTimed and finally reports SCAN_PAIR_OK. The saved-state flags and the ClientCore are
 * lazy, so each is computed on its first read. UriScanJob stores its failures in error and clears
 * busy when it ends.
 */
package pairing

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.autofill.chooser.AutofillStateLambda
import app.autofill.chooser.ServiceProviderLambda
import app.zenvirex.core.ClientCore
import app.proto.model.EventType
import app.util.runTimed

class ScanViewModel(application: Application, savedState: SavedStateHandle) :
    AndroidViewModel(application) {

    /**
     * SendPairingJob passes this flag to upload with the scanned bytes.
     */
    val pending: Boolean by lazy(AutofillStateLambda(savedState, 5) as () -> Boolean)
    private val enabled: Boolean by lazy(AutofillStateLambda(savedState, 4) as () -> Boolean)
    val database: ClientCore by lazy(ServiceProviderLambda(application, 3) as () -> ClientCore)

    /**
     * Holds the last exception caught by UriScanJob, which sets it together with progress ERROR.
     */
    var error: Exception? = null
    // status to display
    val progress = MutableLiveData<PermissionState>()
    // busy flag, cleared when a scan job finishes
    @JvmField
    var busy = false

    suspend fun processCode(incoming: ByteArray) {
        database.dispatchEvents(EventType.AND_SCAN_SCANNED)
        progress.setValue(PermissionState.PROGRESS)
        runTimed(1000L) {
            SendPairingJob(this@ScanViewModel, incoming).run()
        }
        progress.setValue(PermissionState.SCAN_PAIR_OK)
    }

    fun isEnabled(): Boolean {
        return enabled
    }
}
