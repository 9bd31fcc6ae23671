// Stands for androidx.recyclerview.widget.ListAdapter (R8-renamed): a/b/c = getItemCount/getItemId/getItemViewType,
// e/f = onBindViewHolder/onCreateViewHolder, k = setHasStableIds(true), l = onCurrentListChanged, T.f = mDiffer's current list.
package f5;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public abstract class k0_2 extends ListAdapter<Object, u1_2> {
    /** Stands for the AsyncListDiffer: f is its current list, kept in step on every change. */
    public static final class Differ {
        public List f = Collections.emptyList();
    }

    public final Differ T = new Differ();

    protected k0_2(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    public int a() {
        return super.getItemCount();
    }

    @Override
    public int getItemCount() {
        return a();
    }

    public long b(int position) {
        return super.getItemId(position);
    }

    @Override
    public long getItemId(int position) {
        return b(position);
    }

    public int c(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemViewType(int position) {
        return c(position);
    }

    public abstract void e(u1_2 holder, int position);

    @Override
    public void onBindViewHolder(u1_2 holder, int position) {
        e(holder, position);
    }

    public abstract u1_2 f(RecyclerView parent, int viewType);

    @Override
    public u1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return f((RecyclerView) parent, viewType);
    }

    public final void k() {
        setHasStableIds(true);
    }

    public void l(List previousList, List currentList) {
    }

    @Override
    public void onCurrentListChanged(List<Object> previousList, List<Object> currentList) {
        T.f = currentList;
        l(previousList, currentList);
    }
}
