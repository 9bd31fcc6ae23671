/*
 * Tells the login list's DiffUtil when two rows are the same login and when a row must be rebound.
 * Identity depends on loginId alone. Content compares title, username, websites and androidApps,
 * so a change to any of these redraws the row in place instead of treating it as a new item.
 */
package app.zenvirex.ui;

import app.checks.ParcelChecks;
import app.zenvirex.android.LoginModel;
import androidx.recyclerview.widget.DiffUtil;

public final class LoginDiffCallback extends DiffUtil.ItemCallback<Object> {
   @Override
   public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      LoginModel oldModel = (LoginModel) oldItem;
      LoginModel newModel = (LoginModel) newItem;
      return ParcelChecks.areEqual(oldModel.title, newModel.title)
              && ParcelChecks.areEqual(oldModel.username, newModel.username)
              && ParcelChecks.areEqual(oldModel.websites, newModel.websites)
              && ParcelChecks.areEqual(oldModel.androidApps, newModel.androidApps);
   }

   @Override
   public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      LoginModel oldModel = (LoginModel) oldItem;
      LoginModel newModel = (LoginModel) newItem;
      return ParcelChecks.areEqual(oldModel.loginId, newModel.loginId);
   }
}
