// Stands for androidx.appcompat.app.AlertDialog.Builder (R8-renamed): params = P; create makes a real AlertDialog (AppDialog).
package appcompat;

import android.content.Context;
import android.content.DialogInterface;

public final class DialogBuilder {
    public final DialogParams params;

    public DialogBuilder(Context context) {
        // The context is kept as given, whereas the library's Builder wraps it in a
        // ContextThemeWrapper for the resolved alert dialog theme, so here getText and the dialog
        // use the caller's own theme.
        this.params = new DialogParams(context);
    }

    public final DialogBuilder setTitle(CharSequence title) {
        params.title = title;
        return this;
    }

    public final DialogBuilder setMessage(int messageId) {
        params.message = params.context.getText(messageId);
        return this;
    }

    public final DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        params.positiveText = params.context.getText(textId);
        params.positiveListener = listener;
        return this;
    }

    public final DialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        params.negativeText = params.context.getText(textId);
        params.negativeListener = listener;
        return this;
    }

    public final AppDialog create() {
        DialogParams p = params;
        AppDialog dialog = new AppDialog(p.context);
        // As the real Builder.create does with its default mCancelable (true).
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(p.cancelListener);
        if (p.title != null) {
            dialog.setTitle(p.title);
        }
        if (p.message != null) {
            dialog.setMessage(p.message);
        }
        if (p.positiveText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, p.positiveText, p.positiveListener);
        }
        if (p.negativeText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, p.negativeText, p.negativeListener);
        }
        return dialog;
    }
}
