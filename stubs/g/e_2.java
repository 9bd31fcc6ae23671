// Stands for androidx.appcompat.app.AlertController.AlertParams (R8-renamed): a = mContext, f = mMessage, g/h = positive button
// text/listener, i/j = negative, k/l = neutral, q = mView, e = mTitle. g.i_2.a hands them to the real AlertDialog.
package g;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public final class e_2 {
    public final Context a;
    public CharSequence e;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    public CharSequence k;
    public DialogInterface.OnClickListener l;
    public View q;

    public e_2(Context context) {
        this.a = context;
    }
}
