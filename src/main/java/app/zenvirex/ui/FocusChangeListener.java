/*
 * Reacts to focus changes on the main screen's search field. Behaviour is chosen by mode, and only
 * mode 0 acts; it casts target to MainActivity. Gaining focus marks search as active, switches the
 * bottom navigation to the logins tab, hides the overflow dots and shows a clear icon. Losing
 * focus brings the dots back and removes the end icon.
 */
package app.zenvirex.ui;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import app.checks.ParcelChecks;
import app.compat.Compat;
import androidx.core.content.ContextCompat;
import app.zenvirex.R;
import app.zenvirex.android.activities.main.MainActivity;

import com.google.android.material.textfield.TextInputLayout;

public final class FocusChangeListener implements View.OnFocusChangeListener {
   public final int mode;
   /**
    * Its type depends on mode; only mode 0 casts it, to MainActivity.
    */
   public final Object target;

   public FocusChangeListener(Object target, int variant) {
      this.mode = variant;
      this.target = target;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      int mode = this.mode;
      Object target = this.target;
      switch (mode) {
         case 0: {
            MainActivity activity = (MainActivity)target;
            ParcelChecks.checkParameter("this$0", activity);
            // Focus events that arrive while the activity is below RESUMED change nothing.
            if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
               if (hasFocus) {
                  // Only ever set to true here; losing focus leaves searchFocused as it was.
                  activity.searchFocused = true;
                  activity.getBinding().bottomNavMain.setSelectedItemId(R.id.nav_logins);
                  activity.getBinding().imageMainOverflowDots.setVisibility(View.GONE);
                  TextInputLayout searchLayout = activity.getBinding().searchMain;
                  Object compat = Compat.INSTANCE;
                  searchLayout.setEndIconDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_clear_24dp));
               } else {
                  activity.getBinding().imageMainOverflowDots.setVisibility(View.VISIBLE);
                  activity.getBinding().searchMain.setEndIconDrawable(null);
               }
            }
            return;
         }
         default:
            // Variant 1 (a search controller) and the others (a search state) belong to another
            // version of the search; this program builds only variant 0.
            return;
      }
   }
}
