// Stands for androidx.transition.TransitionManager.beginDelayedTransition (R8-renamed as an extension): the next layout change of the group animates.
package views

import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionManager

fun ViewGroup.resetView(transition: Transition?) = TransitionManager.beginDelayedTransition(this, transition)
