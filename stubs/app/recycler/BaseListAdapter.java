// Stands for androidx.recyclerview.widget.ListAdapter (R8-renamed).
package app.recycler;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    protected BaseListAdapter(ItemCallback diffCallback) {
        super(diffCallback);
    }
}
