/*
 * Scrolls by forwardDistance when reverse is true and by backwardDistance otherwise, both with a
 * default spring, suspending until the scroll animation ends.
 */
package app.ui

import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy

suspend fun scrollAnimation(reverse: Boolean, scrollState: ScrollableState, forwardDistance: Float, backwardDistance: Float) {
    when(reverse) {
        true -> scrollState.animateScrollBy(forwardDistance, animationSpec = spring())
        else -> scrollState.animateScrollBy(backwardDistance, animationSpec = spring())
    }
}
