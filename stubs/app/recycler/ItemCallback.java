// Stands for androidx.recyclerview.widget.DiffUtil.ItemCallback (R8-renamed).
package app.recycler;

import androidx.recyclerview.widget.DiffUtil;

public abstract class ItemCallback extends DiffUtil.ItemCallback<Object> {
}
