package deleteaccount

import android.content.DialogInterface

/** The negative button of the delete-account dialog (kind 0): closes the dialog. */
class CancelListener(private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
