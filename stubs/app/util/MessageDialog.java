// Stands for androidx.appcompat.app.AlertDialog (R8-renamed).
package app.util;

import android.content.Context;

public class MessageDialog extends BaseDialog {
    protected MessageDialog(Context context) {
        super(context);
    }
}
