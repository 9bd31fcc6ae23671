/*
 * Drives the welcome screen's final step. After 1.8 seconds it hides the start views and shows the
 * revealed ones in one animated transition. Two seconds later it opens IntroActivity in a fresh
 * task.
 */
package welcome

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.zenvirex.android.activities.intro.IntroActivity
import app.zenvirex.android.activities.welcome.WelcomeActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.transition.TransitionManager

class WelcomeRevealer(
    private val activity: WelcomeActivity,
) {
    suspend fun run() {
        // hide the start views and reveal the rest, then open the intro after a further delay
        delay(1800L)

        // The visibility changes that follow on the scene root are animated together.
        TransitionManager.beginDelayedTransition(activity.getBinding().sceneRoot, null)
        activity.getBinding().hiddenStart.visibility = View.INVISIBLE
        activity.getBinding().hiddenMiddle.visibility = View.INVISIBLE
        activity.getBinding().hiddenEnd.visibility = View.INVISIBLE
        activity.getBinding().removedView.visibility = View.GONE

        activity.getBinding().revealedLayout.visibility = View.VISIBLE
        activity.getBinding().revealedView.visibility = View.VISIBLE

        // Launched separately, so run returns without waiting; lifecycleScope cancels the launch
        // if the activity is destroyed first.
        activity.lifecycleScope.launch {
            delay(2000L)
            val intent = Intent(activity, IntroActivity::class.java)
            // Together these flags clear the existing task, leaving IntroActivity as its only
            // screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
        }
    }
}
