// Stands for androidx.recyclerview.widget.DividerItemDecoration (R8-renamed): the one-argument constructor draws vertical-list dividers.
package app.recycler;

import android.content.Context;
import androidx.recyclerview.widget.DividerItemDecoration;

public class DividerDecoration extends DividerItemDecoration {
    public DividerDecoration(Context context) {
        super(context, DividerItemDecoration.VERTICAL);
    }
}
