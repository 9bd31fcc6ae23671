package app.startup

import android.content.Context
import onboarding.OnboardingPrefs
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The days with an unlock ("unlockDays", a string set in the app's preferences, one entry per day
 * in dayFormat); the unlock screen asks for a review when most recent days are in it.
 */
object UnlockDayPrefs {
    val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    fun from(context: Context): OnboardingPrefs = OnboardingPrefs.Companion.get(context)
}
