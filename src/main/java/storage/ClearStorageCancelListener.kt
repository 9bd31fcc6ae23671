/*
 * A cancel of the dialog, such as by the back key, ends ClearStorageActivity through finish, and
 * this path starts no clearing.
 */
package storage

import android.content.DialogInterface
import app.zenvirex.android.activities.clearstorage.ClearStorageActivity

/** Cancelling the clear-storage dialog finishes the screen. */
class ClearStorageCancelListener(private val activity: ClearStorageActivity) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        activity.finish()
    }
}
