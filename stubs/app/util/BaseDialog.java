// Stands for androidx.appcompat.app.AppCompatDialog (R8-renamed), as seen above the app's alert dialogs (a real AlertDialog).
package app.util;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class BaseDialog extends AlertDialog {
    protected BaseDialog(Context context) {
        super(context);
    }
}
