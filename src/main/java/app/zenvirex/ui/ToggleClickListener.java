/*
 * Click listener that calls unlock(true) on its ScreenLockFragment. The mode 0 branch and the
 * default branch do the same thing, so the value of mode does not change the result.
 */
package app.zenvirex.ui;

import android.view.View;

import app.checks.ParcelChecks;

public final class ToggleClickListener implements View.OnClickListener {
   public final int mode;
   public final ScreenLockFragment screenLockFragment;

   public ToggleClickListener(ScreenLockFragment screenLockFragment, int mode) {
      this.mode = mode;
      this.screenLockFragment = screenLockFragment;
   }

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      ScreenLockFragment fragment = this.screenLockFragment;
      switch (mode) {
         case 0: {
            ParcelChecks.checkParameter("this$0", fragment);
            fragment.unlock(true);
            return;
         }
         default: {
            ParcelChecks.checkParameter("this$0", fragment);
            fragment.unlock(true);
            return;
         }
      }
   }
}
