package app.splash

import android.app.KeyguardManager
import android.content.Intent
import app.zenvirex.android.activities.unlock.UnlockActivity
import onboarding.OnboardingPrefs
import notifications.PairSessionHolder

/**
 * One class backs several lazy values, chosen by type 0 to 4; any other type yields
 * OnboardingPrefs.
 */
class UnlockLazyProvider(val activity: UnlockActivity, val type: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        val intent: Intent
        return when (type) {
            0 -> activity.binding.imageUnlockBitBackground.drawable
            1 -> {
                intent = activity.intent
                // Missing intent extras default to false.
                intent.getBooleanExtra("forceLoudNotification", false)
            }
            2 -> {
                intent = activity.intent
                intent.getBooleanExtra("fullscreen", false)
            }
            3 -> activity.getSystemService("keyguard") as KeyguardManager
            4 -> PairSessionHolder(activity.applicationContext)
            else -> OnboardingPrefs.Companion.get(activity.applicationContext)
        }
    }
}
