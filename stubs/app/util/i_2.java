// Stands for com.google.android.material.dialog.MaterialAlertDialogBuilder (R8-renamed: h = setMessage, j = setPositiveButton, i = setNegativeButton, a = create).
package app.util;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class i_2 extends MaterialAlertDialogBuilder {
    public i_2(Context context) {
        super(context);
    }

    public i_2 h(int messageId) {
        setMessage(messageId);
        return this;
    }

    public i_2 j(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    public i_2 i(int textId, DialogInterface.OnClickListener listener) {
        setNegativeButton(textId, listener);
        return this;
    }

    public AlertDialog a() {
        return create();
    }
}
