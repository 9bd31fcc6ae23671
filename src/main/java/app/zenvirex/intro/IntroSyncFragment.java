/*
 * Shows the sync intro page by passing its layout resource to BaseFragment.
 */
package app.zenvirex.intro;

import app.zenvirex.R;

import fragments.BaseFragment;

public final class IntroSyncFragment extends BaseFragment
{
    public IntroSyncFragment()
    {
        super(R.layout.fragment_intro_sync);
    }
}
