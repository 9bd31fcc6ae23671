// Stands for androidx.appcompat.widget.PopupMenu (R8-renamed): e = the item-click listener (mMenuItemClickListener).
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;

public class w_2 extends PopupMenu {
    public q2_2 e;

    public w_2(Context context, View anchor) {
        super(context, anchor);
    }
}
