// Stands for androidx.appcompat.app.AlertController.AlertParams (R8-renamed): context/title/message/cancelListener =
// mContext/mTitle/mMessage/mOnCancelListener; DialogBuilder.create hands them to the real AlertDialog.
package appcompat;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Unlike AlertParams, there is no icon, item list, custom view or cancelable flag.
 */
public final class DialogParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public DialogInterface.OnCancelListener cancelListener;
    CharSequence positiveText;
    DialogInterface.OnClickListener positiveListener;
    CharSequence negativeText;
    DialogInterface.OnClickListener negativeListener;

    public DialogParams(Context context) {
        this.context = context;
    }
}
