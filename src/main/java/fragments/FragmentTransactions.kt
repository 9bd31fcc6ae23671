package fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.zenvirex.R

/** The main screen's fragment switches: fade through on enter and exit, in both directions. */
fun FragmentTransaction.applyWebappAnimations(): FragmentTransaction =
    setCustomAnimations(R.animator.fade_through_in, R.animator.fade_through_out, R.animator.fade_through_in, R.animator.fade_through_out)

/** Shows a hidden fragment of the main screen. */
fun FragmentTransaction.showFragment(fragment: Fragment): FragmentTransaction = show(fragment)

/** Hides a fragment that is shown; one already hidden is left as it is. */
fun FragmentTransaction.hideFragment(fragment: Fragment): FragmentTransaction =
    if (fragment.isHidden) this else hide(fragment)

/** Hides a fragment whether shown or not, as part of a transaction that sets its own animations. */
fun FragmentTransaction.hideFragmentQuietly(fragment: Fragment): FragmentTransaction = hide(fragment)
