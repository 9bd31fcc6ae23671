package dialogs;

import android.content.DialogInterface;

/** Button listener of a plain alert dialog, chosen by kind; kind 1 (the email-verified OK button) and kind 3 (the rename cancel button) close the dialog. */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogButtonListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
