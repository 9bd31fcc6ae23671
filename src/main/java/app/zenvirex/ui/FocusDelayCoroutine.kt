/*
 * Waits 100 ms, then moves focus to the activity binding's viewMainPopupAnchor.
 */
package app.zenvirex.ui

import app.zenvirex.android.activities.main.MainActivity

import kotlinx.coroutines.delay

suspend fun focusDelayCoroutine(activity: MainActivity) {
    delay(100)
    val binding = activity.binding

    binding.viewMainPopupAnchor.requestFocus()
}
