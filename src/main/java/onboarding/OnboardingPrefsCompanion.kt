package onboarding

import android.content.Context

/**
 * The companion of [OnboardingPrefs]: one instance per process, built from the application
 * context on first use.
 */
open class OnboardingPrefsCompanion {
    @Volatile
    var instance: OnboardingPrefs? = null

    fun getInstance(context: Context): OnboardingPrefs =
        instance ?: synchronized(this) {
            instance ?: OnboardingPrefs(context.applicationContext).also { instance = it }
        }

    fun get(context: Context): OnboardingPrefs = getInstance(context)

    fun load(context: Context): OnboardingPrefs = getInstance(context)
}
