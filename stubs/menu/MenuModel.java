// Stands for androidx.appcompat.view.menu.MenuBuilder (R8-renamed).
package menu;

import android.content.Context;
import androidx.appcompat.view.menu.MenuBuilder;

public class MenuModel extends MenuBuilder {
    public MenuModel(Context context) {
        super(context);
    }
}
