// Stands for androidx.appcompat.app.AlertDialog (R8-renamed): controller = mAlert, whose positiveButton (mButtonPositive)
// is there once the dialog is shown.
package appcompat;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import app.util.MessageDialog;

public class AppDialog extends MessageDialog {
    public final Controller controller = new Controller();

    /** Stands for androidx.appcompat.app.AlertController (R8-renamed). */
    public static final class Controller {
        public Button positiveButton;
    }

    protected AppDialog(Context context) {
        super(context);
    }

    @Override
    public void show() {
        super.show();
        controller.positiveButton = getButton(DialogInterface.BUTTON_POSITIVE);
    }
}
