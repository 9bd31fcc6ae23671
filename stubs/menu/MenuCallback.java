// Stands for androidx.appcompat.view.menu.MenuBuilder.Callback (R8-renamed), over the renamed MenuBuilder (MenuModel).
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void onMenuModeChange(MenuModel menu);
}
