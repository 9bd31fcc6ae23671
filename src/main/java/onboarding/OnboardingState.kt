package onboarding

/**
 * Onboarding progress: NONE after registering, until the first browser is paired; DONE after.
 * A missing stored state counts as DONE.
 */
enum class OnboardingState {
    NONE,
    DONE;

    companion object {
        @JvmStatic
        fun from(prefs: OnboardingPrefs): OnboardingState =
            prefs.sharedPreferences.getString("onboardingState", null)?.let { valueOf(it) } ?: DONE
    }
}
