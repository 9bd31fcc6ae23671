package storage

import android.content.DialogInterface
import app.zenvirex.android.activities.clearstorage.ClearStorageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import platformservices.ServiceHub

/**
 * The clear-storage dialog's buttons: kind 0 (OK) runs the reset-local-app-data job (with the backup too after a long
 * press on OK), then finishes; kind 1 (cancel) only finishes.
 */
class ClearStorageClickListener(private val activity: ClearStorageActivity, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (kind != 0) {
            activity.finish()
            return
        }
        val context = activity.applicationContext
        val allData = activity.longPressed
        GlobalScope.launch(Dispatchers.Main) {
            ServiceHub.defaultLogger.resetLocalAppData(context, allData, true)
            activity.finish()
        }
    }
}
