/*
 * Shows a single confirmation dialog for clearing storage. onCreate builds the dialog only on a
 * fresh start and attaches listeners that each receive this activity: OK and Cancel get a
 * ClearStorageClickListener with index 0 or 1, the cancel path gets a ClearStorageCancelListener,
 * and a long press on OK gets a ClearStorageLongClickListener. The activity removes its own task
 * as soon as it stops, and onDestroy dismisses any dialog it still holds.
 */
package app.zenvirex.android.activities.clearstorage;

import android.os.Bundle;
import android.view.View;

import appcompat.AppDialog;
import appcompat.CompatActivity;
import appcompat.DialogBuilder;
import appcompat.DialogParams;

import storage.ClearStorageCancelListener;
import storage.ClearStorageClickListener;
import storage.ClearStorageLongClickListener;

public final class ClearStorageActivity extends CompatActivity {
    public static final int STABLE;
    /**
     * Starts false, and nothing in this class changes it.
     */
    public boolean longPressed;
    private AppDialog dialog;

    static {
        STABLE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // On recreation the saved state is non-null, so no dialog is built, the field stays null
        // and onDestroy skips the dismissal.
        if (bundle != null) {
            return;
        }
        DialogBuilder builder = new DialogBuilder(this);
        builder.setTitle(getString(app.zenvirex.R.string.dialog_clear_title));
        String message = getString(app.zenvirex.R.string.dialog_clear_message);
        DialogParams params = builder.params;
        params.message = message;
        builder.setPositiveButton(android.R.string.ok, new ClearStorageClickListener(this, 0));
        builder.setNegativeButton(android.R.string.cancel, new ClearStorageClickListener(this, 1));
        ClearStorageCancelListener cancelListener = new ClearStorageCancelListener(this);
        params.cancelListener = cancelListener;
        dialog = builder.create();
        dialog.show();
        // The long-press listener is attached to the controller's positive button view, which is
        // read only after show().
        View button = dialog.controller.positiveButton;
        button.setOnLongClickListener(new ClearStorageLongClickListener(this));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Every stop finishes the activity and removes its task, so leaving the dialog in any way
        // ends the screen and takes it out of recents.
        finishAndRemoveTask();
    }

    @Override
    public final void onDestroy() {
        // Clearing the field after dismissing means the dialog is dismissed at most once, and a
        // null dialog is skipped.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }
}
