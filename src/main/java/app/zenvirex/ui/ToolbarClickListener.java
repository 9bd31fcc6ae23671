/*
 * Handles clicks on MainActivity's toolbar, chosen by mode. Mode 0 clears the search query, or,
 * when the query is blank, moves focus off the search field and hides the keyboard. Any other mode
 * opens the overflow popup menu. That menu shows four debug items only when
 * ZenvirexApplication.debugMode is set, and shows either delete account or reset app depending on
 * the account state. MainActivity receives the menu's item clicks. onMenuItemClick passes a
 * selected item to DispatchAdapter.
 */
package app.zenvirex.ui;

import android.text.Editable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import app.checks.ParcelChecks;
import helpers.CoroutineHelpers;
import app.zenvirex.R;
import app.zenvirex.android.AccountState;
import app.zenvirex.android.DeleteAccountDisplayTypes;
import app.zenvirex.android.ZenvirexApplication;
import app.zenvirex.android.activities.main.MainActivity;
import app.text.Strings;

public final class ToolbarClickListener implements View.OnClickListener {
   public final int mode;
   public final MainActivity activity;

   /** MainActivity.onMenuItemClick: the body is DispatchAdapter.onMenuItemSelected, the popup's menu callback. */
   public static boolean onMenuItemClick(MainActivity activity, MenuItem item) {
      androidx.appcompat.widget.w_2 popup = new androidx.appcompat.widget.w_2(activity, activity.getBinding().imageMainOverflowDots);
      popup.e = activity;
      // Returns DispatchAdapter's answer for the item; a new adapter is built on each call.
      return new app.util.DispatchAdapter(popup, 0).onMenuItemSelected(null, item);
   }

   public ToolbarClickListener(MainActivity activity, int variant) {
      this.mode = variant;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      MainActivity activity = this.activity;
      switch (mode) {
         case 0: {
            ParcelChecks.checkParameter("this$0", activity);
            Editable text = activity.getBinding().editMainSearch.getText();
            boolean hasQuery;
            // Whitespace-only text counts as no query, so "   " is not cleared; instead focus
            // leaves the field.
            if (text != null && !Strings.isBlank(text)) {
               hasQuery = true;
            } else {
               hasQuery = false;
            }

            // Clears a non-blank query, otherwise leaves the search field.
            if (hasQuery) {
               Editable current = activity.getBinding().editMainSearch.getText();
               if (current != null) {
                  current.clear();
               }
            } else {
               // Moving focus to viewMainPopupAnchor takes it off the search field before the
               // keyboard is hidden.
               activity.getBinding().viewMainPopupAnchor.requestFocus();
               CoroutineHelpers.hideKeyboard(activity);
            }
            return;
         }
         default: {
            ParcelChecks.checkParameter("this$0", activity);
            PopupMenu popup = new PopupMenu(activity, activity.getBinding().imageMainOverflowDots);
            // The account state is read once, when the menu opens; later changes do not update a
            // menu that is already showing.
            AccountState state = (AccountState) activity.getMainViewModel().getCore().getAccountState().getValue();
            DeleteAccountDisplayTypes displayTypes;
            if (state != null) {
               displayTypes = state.deleteAccountDisplayTypes;
            } else {
               displayTypes = null;
            }
            boolean showDeleteAccount;
            // Delete account shows if either privateProfile or organizationProfile is set. A null state or null
            // display types hide it.
            if (!(displayTypes != null && displayTypes.privateProfile) && !(displayTypes != null && displayTypes.organizationProfile)) {
               showDeleteAccount = false;
            } else {
               showDeleteAccount = true;
            }
            Menu menu = popup.getMenu();
            popup.getMenuInflater().inflate(R.menu.fragment_devices_overflow, menu);
            MenuItem item = menu.findItem(R.id.action_reset);
            // The reset, reset onboarding, client outdated and clear persistable items all follow
            // debugMode.
            item.setVisible(ZenvirexApplication.debugMode);
            menu.findItem(R.id.action_reset_onboarding).setVisible(ZenvirexApplication.debugMode);
            menu.findItem(R.id.action_client_outdated).setVisible(ZenvirexApplication.debugMode);
            menu.findItem(R.id.action_clear_persistable).setVisible(ZenvirexApplication.debugMode);
            menu.findItem(R.id.action_delete_account).setVisible(showDeleteAccount);
            // Exactly one of delete account and reset app is visible.
            menu.findItem(R.id.action_reset_app).setVisible(!showDeleteAccount);
            // MainActivity must implement PopupMenu.OnMenuItemClickListener, because it receives
            // the menu's item clicks.
            popup.setOnMenuItemClickListener(activity);
            popup.show();
            return;
         }
      }
   }
}
