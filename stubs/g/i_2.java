// Stands for androidx.appcompat.app.AlertDialog.Builder (R8-renamed): R = P (the params), h = setMessage, i = setNegativeButton,
// j = setPositiveButton, k = setTitle, a = create (a real AlertDialog, g.j_2, given the params through its public setters).
package g;

import android.content.Context;
import android.content.DialogInterface;

public final class i_2 {
    public final Object R;
    private final int theme;

    public i_2(Context context) {
        this(context, 0);
    }

    public i_2(Context context, int themeResId) {
        this.R = new e_2(context);
        this.theme = themeResId;
    }

    public final void h(int messageId) {
        e_2 p = (e_2) R;
        p.f = p.a.getText(messageId);
    }

    public final void i(int textId, DialogInterface.OnClickListener listener) {
        e_2 p = (e_2) R;
        p.i = p.a.getText(textId);
        p.j = listener;
    }

    public final void j(int textId, DialogInterface.OnClickListener listener) {
        e_2 p = (e_2) R;
        p.g = p.a.getText(textId);
        p.h = listener;
    }

    public final void k(CharSequence title) {
        ((e_2) R).e = title;
    }

    public final j_2 a() {
        e_2 p = (e_2) R;
        j_2 dialog = new j_2(p.a, theme);
        // As the real Builder.create does with its default mCancelable (true).
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        if (p.e != null) {
            dialog.setTitle(p.e);
        }
        if (p.f != null) {
            dialog.setMessage(p.f);
        }
        if (p.q != null) {
            dialog.setView(p.q);
        }
        if (p.g != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, p.g, p.h);
        }
        if (p.i != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, p.i, p.j);
        }
        if (p.k != null) {
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, p.k, p.l);
        }
        return dialog;
    }
}
