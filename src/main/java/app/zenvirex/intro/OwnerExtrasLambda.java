/*
 * Supplies CreationExtras from the fragment's host activity, for view models scoped to that
 * activity. invoke routes to getOwnerExtras, and every id in both switches makes the same call, so
 * classId never alters the result.
 */
package app.zenvirex.intro;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerExtrasLambda extends Lambda implements Function0 {
    public final int classId;
    /**
     * The fragment whose activity is consulted. The activity is looked up on each call, not at
     * construction.
     */
    public final Fragment $this_activityViewModels;

    public OwnerExtrasLambda(Fragment fragment, int classId) {
        super(0);
        this.classId = classId;
        this.$this_activityViewModels = fragment;
    }

    public final CreationExtras getOwnerExtras() {
        switch (this.classId) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this must run only while an activity hosts the fragment. The extras come from
                // the activity, so the defaults offered to the view model belong to the activity,
                // not the fragment.
                return this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
            case 1:
                return this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
            case 3:
                return this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
            case 4:
                return this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
            case 5:
                return this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
            case 6:
                return this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
            case 7:
                return this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final Object invoke() {
        // Nine identical branches: ids 0 to 7 and the default all return getOwnerExtras.
        switch (this.classId) {
            case 0:
                return getOwnerExtras();
            case 1:
                return getOwnerExtras();
            case 2:
                return getOwnerExtras();
            case 3:
                return getOwnerExtras();
            case 4:
                return getOwnerExtras();
            case 5:
                return getOwnerExtras();
            case 6:
                return getOwnerExtras();
            case 7:
                return getOwnerExtras();
            default:
                return getOwnerExtras();
        }
    }
}
