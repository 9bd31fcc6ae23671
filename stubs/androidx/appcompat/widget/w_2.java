// Stands for androidx.appcompat.widget.PopupMenu (R8-renamed): e = the item-click listener (mMenuItemClickListener).
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;

public class w_2 extends PopupMenu {
    public PopupMenu.OnMenuItemClickListener e;

    public w_2(Context context, View anchor) {
        super(context, anchor);
    }
}
