package storage

import android.view.View
import app.zenvirex.android.activities.clearstorage.ClearStorageActivity

/** A long press on OK marks the clear as including the backup, then clicks OK. */
class ClearStorageLongClickListener(private val activity: ClearStorageActivity) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        activity.longPressed = true
        return view.performClick()
    }
}
