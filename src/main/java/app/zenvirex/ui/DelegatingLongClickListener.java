/*
 * Routes a long click to one of two actions picked by kind. One ends the main screen in favour of
 * the transfer-note screen; the other passes a session model to a callback.
 */
package app.zenvirex.ui;

import android.view.View;

import account.AccountState2;
import app.zenvirex.android.activities.main.MainActivity;
import app.zenvirex.android.activities.transfernote.TransferNoteActivity;
import app.zenvirex.core.SessionModel;
import checks.ParcelChecks;
import kotlin.jvm.functions.Function1;
import transfernote.TransferNoteLauncher;

/**
 * One listener serves two uses chosen by kind. Kind 0 expects a MainActivity and a MessageDialog.
 * Any other kind expects a Function1 and a SessionModel. Mismatched arguments fail with
 * ClassCastException on the first long click.
 */
public final class DelegatingLongClickListener implements View.OnLongClickListener {
   public final int kind;
   public final Object outer;
   public final Object target;

   public DelegatingLongClickListener(Object outer, int kind, Object target) {
      this.kind = kind;
      this.outer = outer;
      this.target = target;
   }

   @Override
   public final boolean onLongClick(View view) {
      int kind = this.kind;
      Object target = this.target;
      Object outer = this.outer;

      switch (kind) {
         case 0: {
            MainActivity activity = (MainActivity)outer;
            android.app.Dialog dialog = (android.app.Dialog)target;
            MainActivity.Companion companion = MainActivity.Companion;
            ParcelChecks.checkParam("this$0", activity);
            ParcelChecks.checkParam("$this_apply", dialog);
            // Account state tied to the activity is cleared before the transfer-note screen is
            // launched. Then the dialog is closed and the main activity finished, so the new
            // screen is what remains.
            AccountState2.Companion.get(activity).clear();
            TransferNoteActivity.Companion.getClass();
            TransferNoteLauncher.launch(activity);
            dialog.dismiss();
            activity.finish();
            // Returning true marks the long click as handled, so no ordinary click follows it.
            return true;
         }
         default: {
            kotlin.jvm.functions.Function1 listener = (kotlin.jvm.functions.Function1)outer;
            SessionModel model = (SessionModel)target;
            int viewType = SessionViewHolder.viewType;
            ParcelChecks.checkParam("$onLongClickListener", listener);
            ParcelChecks.checkParam("$model", model);
            // The callback receives the model this listener was built with, not the clicked view.
            listener.invoke(model);
            return true;
         }
      }
   }
}
