/*
 * Returns one value from the activity, chosen by a fixed index: the forceLoudNotification or
 * fullscreen intent flag, each defaulting to false, the keyguard service, or a new
 * PairSessionHolder.
 */
package app.userconfirm

import android.app.KeyguardManager
import app.zenvirex.android.activities.userconfirm.UserConfirmActivity
import notifications.PairSessionHolder

class ActivityServiceLookup(private val activity: UserConfirmActivity, private val index: Int) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> activity.intent.getBooleanExtra("forceLoudNotification", false)
            1 -> activity.intent.getBooleanExtra("fullscreen", false)
            2 -> activity.getSystemService("keyguard") as KeyguardManager
            3 -> PairSessionHolder(activity.applicationContext)
            else -> {
                val vm = activity.getViewModel()
                vm.timer.start()
                Unit
            }
        }
    }

}
