// Stands for androidx.viewpager2.adapter.FragmentStateAdapter (R8-renamed; Q/observable = RecyclerView.Adapter.mObservable).
package pager;

public abstract class PagerFragmentAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    /** The adapter's data observable, reached through the adapter's notify methods. */
    public final Observable Q = new Observable();
    public final Observable observable = Q;

    public PagerFragmentAdapter(androidx.fragment.app.FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    // Stands for androidx.recyclerview.widget.RecyclerView.AdapterDataObservable (R8-renamed; d = notifyItemRangeInserted).
    public final class Observable {
        public final void d(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart, itemCount);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            PagerFragmentAdapter.this.notifyItemRangeRemoved(positionStart, itemCount);
        }
    }
}
