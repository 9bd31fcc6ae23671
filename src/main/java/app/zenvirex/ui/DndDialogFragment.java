/*
 * Builds the DND dialog with a message and an OK button handled by DialogFragmentClickListener.
 * Its settings button text and NotificationSettingsClickListener are written straight into the
 * builder's parameters.
 */
package app.zenvirex.ui;

import android.app.Dialog;
import android.os.Bundle;

import app.zenvirex.R;
import dialogs.DialogFragmentClickListener;

public final class DndDialogFragment extends w4.q_2 {
    /**
     * Fixed at 0; NotificationSettingsClickListener reads it.
     */
    public static final int dndRequestCode;

    static {
        dndRequestCode = 0;
    }

    @Override
    public final Dialog Z(Bundle bundle) {
        g.i_2 builder = new g.i_2(U(), this.S0);
        builder.h(R.string.dialog_dnd_message);
        builder.j(R.string.dialog_dnd_ok, new DialogFragmentClickListener(this, 1));
        NotificationSettingsClickListener settingsListener = new NotificationSettingsClickListener(this, builder);
        g.e_2 params = (g.e_2) builder.R;
        params.k = params.a.getText(R.string.dialog_dnd_settings);
        params.l = settingsListener;
        return builder.a();
    }
}
