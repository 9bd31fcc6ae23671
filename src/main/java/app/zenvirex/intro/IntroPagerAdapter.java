/*
 * Supplies the intro pager with three fixed pages followed by fragments appended to pendingItems.
 * It can also drop all appended pages at once and tell the pager which positions went away.
 */
package app.zenvirex.intro;

import collections.ListOps;

import appcompat.CompatActivity;

import pager.PagerFragmentAdapter;

import parcel.ParcelChecks;

import java.util.ArrayList;

public final class IntroPagerAdapter extends PagerFragmentAdapter
{

    public final ArrayList pendingItems;

    public IntroPagerAdapter(CompatActivity fragmentActivity)
    {
        super(fragmentActivity);

        ParcelChecks.checkParameter("fa", fragmentActivity);

        this.pendingItems = new ArrayList();
    }

    @Override
    public final int getItemCount()
    {
        return 3 + this.pendingItems.size();
    }

    /**
     * The three fixed pages (swipe, sync, registration), then the appended ones in order.
     */
    @Override
    public final androidx.fragment.app.Fragment createFragment(int position)
    {
        switch (position)
        {
            case 0:
                return new IntroSwipeFragment();
            case 1:
                return new IntroSyncFragment();
            case 2:
                return new RegistrationFragment();
            default:
                // Positions from 3 up map into pendingItems, so position 4 returns
                // pendingItems.get(1).
                return (androidx.fragment.app.Fragment) this.pendingItems.get(position - 3);
        }
    }

    public static void drainPending(IntroPagerAdapter introPagerAdapter)
    {
        int drained = 0;
        while (introPagerAdapter.pendingItems.size() > 0)
        {
            ListOps.removeLast(introPagerAdapter.pendingItems);
            drained += 1;
        }
        if (0 < drained)
        {
            // The start position is read after the loop, so it equals the fixed count. With two
            // pending pages, the count falls from 5 to 3 and positions 3 and 4 are reported
            // removed. Nothing is reported when the list was already empty.
            introPagerAdapter.observable.notifyItemRangeRemoved(introPagerAdapter.getItemCount(), drained);
        }
        return;
    }
}
