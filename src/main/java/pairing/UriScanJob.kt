/*
 * Checks a scanned URI and passes its decoded fragment to processCode. A path without /qr, or a
 * blank or malformed fragment, sets progress to ERROR_INVALID_CODE. Any other exception is stored
 * in error and sets progress to ERROR. busy is reset on every exit.
 */
package pairing

import android.net.Uri
import android.util.Base64
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class UriScanJob(private val uri: Uri, private val mViewModel: ScanViewModel, completion: Continuation<Any?>? = null) :
    suspend (CoroutineScope) -> Unit {

    /** Class form, run as a launch block (Java: `new UriScanJob(uri, viewModel, null)`). */
    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        try {
            // A null path gives null, which is not true, so it is rejected like a path lacking
            // /qr.
            if (uri.path?.contains("/qr") != true) {
                // invalid uri
                mViewModel.progress.postValue(PermissionState.ERROR_INVALID_CODE)
                return
            }
            if (uri.fragment.isNullOrBlank()) {
                mViewModel.progress.postValue(PermissionState.ERROR_INVALID_CODE)
                return
            }
            val code: ByteArray
            try {
                // URL_SAFE expects - and _ in place of + and /. Malformed input throws
                // IllegalArgumentException.
                code = Base64.decode(uri.fragment, Base64.URL_SAFE)
            } catch (ex: IllegalArgumentException) {
                mViewModel.progress.postValue(PermissionState.ERROR_INVALID_CODE)
                return
            }
            mViewModel.processCode(code)
        } catch (ex: Exception) {
            mViewModel.error = ex
            mViewModel.progress.value = PermissionState.ERROR
        } finally {
            // Runs after the early returns as well.
            mViewModel.busy = false
        }
    }
}
