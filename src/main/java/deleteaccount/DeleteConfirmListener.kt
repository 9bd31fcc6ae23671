package deleteaccount

import android.content.DialogInterface
import app.zenvirex.android.activities.deleteaccount.DeleteAccountActivity

/**
 * The positive button of the delete-account dialog (kind 0): runs the delete or the reset, as the
 * dialog said.
 */
class DeleteConfirmListener(private val activity: DeleteAccountActivity, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val viewModel = activity.viewModel
        viewModel.delete(viewModel.deletesAccount())
    }
}
