package dialogs

import android.content.DialogInterface
import app.zenvirex.android.activities.main.MainActivity

/**
 * Dialog button listener on the main screen; kind 2 is the positive button of the overflow menu's reset dialog. A short
 * tap does nothing beyond the dialog closing itself: the reset runs only on a long press (DelegatingLongClickListener
 * case 0, set on the same button).
 */
class ActivityClickListener(private val activity: MainActivity, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
    }
}
