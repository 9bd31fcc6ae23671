/*
 * Checks the session name typed in the rename dialog on each text change and turns the dialog's OK
 * button on or off. It reads the fragment's sessionNames at every call, so the set can change
 * while the dialog is open.
 */
package app.zenvirex.ui;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import app.zenvirex.R;
import parcel.ParcelChecks;

public final class RenameTextWatcher implements TextWatcher {
    public final AppCompatEditText editText;
    public final RenameSessionDialogFragment fragment;
    public final g.j_2 alertDialog;

    public RenameTextWatcher(AppCompatEditText appCompatEditText, RenameSessionDialogFragment renameSessionDialogFragment, g.j_2 dialog) {
        this.editText = appCompatEditText;
        this.fragment = renameSessionDialogFragment;
        this.alertDialog = dialog;
    }

    /**
     * afterTextChanged and beforeTextChanged are required by TextWatcher and do nothing.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    // Enables the OK button only for a non-blank name that no other session uses.
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        boolean enabled;
        if (charSequence != null && !wc.j_2.e0(charSequence)) {
            // The name checked is the y0 result of the text; it counts as taken only if areEqual
            // finds an identical entry in the set.
            String name = wc.j_2.y0(charSequence).toString();
            RenameSessionDialogFragment renameSessionDialogFragment = this.fragment;
            enabled = true;
            // nameExists stays null when sessionNames is null, and an empty set gives false; in
            // both cases the name is accepted.
            Boolean nameExists = null;
            Set set = renameSessionDialogFragment.sessionNames;
            if (set != null) {
                Iterable iterable = (Iterable) set;
                boolean found = false;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        if (ParcelChecks.areEqual((String) it.next(), name)) {
                            found = true;
                            break;
                        }
                    }
                }
                nameExists = found;
            }
            if (ParcelChecks.areEqual(nameExists, Boolean.TRUE)) {
                this.editText.setError(renameSessionDialogFragment.p(R.string.dialog_session_rename_error_exists));
                enabled = false;
            }
        } else {
            enabled = false;
        }
        // -1 is the positive button in the platform's DialogInterface numbering, the dialog's OK.
        this.alertDialog.getButton(-1).setEnabled(enabled);
    }
}
