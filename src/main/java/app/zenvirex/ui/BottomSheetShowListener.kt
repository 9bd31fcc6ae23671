/*
 * When a bottom sheet dialog is shown, finds its sheet view and forces the sheet's behavior into
 * the fully expanded state.
 */
package app.zenvirex.ui

import android.content.DialogInterface
import android.view.View
import app.zenvirex.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog

        // The cast above and this lookup both throw if the dialog is not a bottom sheet dialog
        // with this sheet view.
        val bottomSheetInternal = bottomSheetDialog
            .findViewById<View>(R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheetInternal)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
