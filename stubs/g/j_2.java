// Stands for androidx.appcompat.app.AlertDialog (R8-renamed); made by g.i_2.a.
package g;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class j_2 extends AlertDialog {
    protected j_2(Context context, int themeResId) {
        super(context, themeResId);
    }
}
