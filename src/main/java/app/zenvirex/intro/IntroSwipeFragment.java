/*
 * Shows the swipe intro page by passing its layout resource to BaseFragment.
 */
package app.zenvirex.intro;

import app.zenvirex.R;

import fragments.BaseFragment;

public final class IntroSwipeFragment extends BaseFragment
{
    public IntroSwipeFragment()
    {
        super(R.layout.fragment_intro_swipe);
    }
}
