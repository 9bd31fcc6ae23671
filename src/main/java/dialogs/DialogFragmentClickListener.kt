package dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import app.zenvirex.R
import app.zenvirex.ui.AppStateViewModel
import app.zenvirex.ui.RenameSessionDialogFragment
import app.zenvirex.ui.refreshSessionAndDismiss
import kotlinx.coroutines.launch

/**
 * Positive button of a dialog fragment, chosen by kind: kind 3 (the rename dialog's OK) renames the
 * session to the typed name; the others (kind 1, the DND dialog's OK) only let the dialog close.
 */
class DialogFragmentClickListener(@JvmField val fragment: DialogFragment, @JvmField val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (kind != 3) return
        val renameDialog = fragment as RenameSessionDialogFragment
        val name = (dialog as Dialog).findViewById<EditText>(R.id.editRenameName).text.toString().trim()
        val viewModel = renameDialog.viewModel.value as AppStateViewModel
        // The name is trimmed as RenameTextWatcher checks it. The alert closes on the click, so the
        // rename runs in the view model's scope, not the dialog's.
        viewModel.viewModelScope.launch(viewModel.dispatcher) { renameDialog.refreshSessionAndDismiss(name) }
    }
}
